/*
 * Maps Pagination to and from a JSON object with per_page and total keys. A single Int adapter
 * from Moshi serves both fields. Parsing takes keys in any order, skips unknown ones and rejects a
 * null or missing value for either key, so both counts are always set.
 */
package pro.maximus.homestaff.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaginationJsonAdapter(moshi: Moshi) : JsonAdapter<Pagination>() {
  private val options: JsonReader.Options = JsonReader.Options.of("per_page", "total")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "itemsPerPage")

  /**
   * Capacity 32 is exact: 21 prefix characters, 10 for the class name and one parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Pagination").append(')') }

  override fun fromJson(reader: JsonReader): Pagination {
    var itemsPerPage: Int? = null
    var totalItems: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each index matches its position in options: 0 is per_page and 1 is total.
        0 -> itemsPerPage = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("itemsPerPage", "per_page", reader)
        1 -> totalItems = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("totalItems", "total", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Pagination(
        itemsPerPage = itemsPerPage ?: throw Util.missingProperty("itemsPerPage", "per_page",
            reader),
        totalItems = totalItems ?: throw Util.missingProperty("totalItems", "total", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Pagination?) {
    // Null input throws, so wrap this adapter with nullSafe() for nullable output.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("per_page")
    intAdapter.toJson(writer, value_.itemsPerPage)
    writer.name("total")
    intAdapter.toJson(writer, value_.totalItems)
    writer.endObject()
  }
}

/*
 * Converts CountryShort to and from a JSON object keyed id and title, using Moshi's Int and
 * nullable String adapters. Reading loops over the keys in any order, skips unknown ones and
 * builds the object only after endObject. Writing emits both keys in a fixed order.
 */
package pro.maximus.homestaff.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryShortJsonAdapter(moshi: Moshi) : JsonAdapter<CountryShort>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Capacity 34 is exact: 21 prefix characters, 12 for the class name and one closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CountryShort").append(')') }

  override fun fromJson(reader: JsonReader): CountryShort {
    var id: Int? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null id throws at once, and if id repeats, the last value wins.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent id throws here, while an absent or null title simply stays null.
    return CountryShort(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title
    )
  }

  override fun toJson(writer: JsonWriter, value_: CountryShort?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}

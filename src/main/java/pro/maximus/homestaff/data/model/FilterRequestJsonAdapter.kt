/*
 * Serializes FilterRequest as a JSON object with countries and categories arrays of ints, and
 * parses it back. A single List<Int> adapter from Moshi handles both keys. Parsing loops over keys
 * in any order, skips unknown names and fails if either array is null or absent.
 */
package pro.maximus.homestaff.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FilterRequestJsonAdapter(moshi: Moshi) : JsonAdapter<FilterRequest>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("countries", "categories")

  /**
   * The boxed Integer is used as the type argument because Java generic types cannot hold a
   * primitive int.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "countries")

  /**
   * Capacity 35 is exact: 21 prefix characters, 13 for the class name and one parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("FilterRequest").append(')') }

  override fun fromJson(reader: JsonReader): FilterRequest {
    var countries: List<Int>? = null
    var categories: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> countries = listOfIntAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("countries", "countries", reader)
        // A repeated key overwrites the earlier list, and an empty array is accepted.
        1 -> categories = listOfIntAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("categories", "categories", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FilterRequest(
        countries = countries ?: throw Util.missingProperty("countries", "countries", reader),
        categories = categories ?: throw
            Util.missingProperty("categories", "categories", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FilterRequest?) {
    // Null input throws, so wrap this adapter with nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countries")
    listOfIntAdapter.toJson(writer, value_.countries)
    writer.name("categories")
    listOfIntAdapter.toJson(writer, value_.categories)
    writer.endObject()
  }
}

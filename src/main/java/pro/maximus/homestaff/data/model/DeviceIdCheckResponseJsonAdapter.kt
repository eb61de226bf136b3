/*
 * Reads and writes DeviceIdCheckResponse as a JSON object holding the single key is_free_account,
 * which maps to isAccountAvailable. Parsing accepts keys in any order, skips unknown ones and
 * requires a non-null boolean.
 */
package pro.maximus.homestaff.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceIdCheckResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeviceIdCheckResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("is_free_account")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isAccountAvailable")

  /**
   * Capacity 43 is exact: 21 prefix characters, 21 for the class name and one parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DeviceIdCheckResponse")
      append(')') }

  override fun fromJson(reader: JsonReader): DeviceIdCheckResponse {
    var isAccountAvailable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws instead of defaulting to false, and a repeated key keeps its
        // last value.
        0 -> isAccountAvailable = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isAccountAvailable", "is_free_account", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after the whole object is consumed, so a missing key throws rather than
    // defaulting.
    return DeviceIdCheckResponse(
        isAccountAvailable = isAccountAvailable ?: throw
            Util.missingProperty("isAccountAvailable", "is_free_account", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeviceIdCheckResponse?) {
    // Null input throws, so callers that need null output must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_free_account")
    booleanAdapter.toJson(writer, value_.isAccountAvailable)
    writer.endObject()
  }
}

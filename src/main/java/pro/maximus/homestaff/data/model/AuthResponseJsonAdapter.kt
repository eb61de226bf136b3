/*
 * Reads and writes AuthResponse as JSON through Moshi, mapping access_token to token and
 * token_type to tokenType. One nullable string adapter serves both fields, so neither key is
 * required. A null or absent value leaves its field null, and unknown keys are skipped. Writing
 * always emits both keys, with null values where the fields are null.
 */
package pro.maximus.homestaff.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AuthResponse>() {
    /**
     * Position in this list gives the indices selectName returns: 0 is access_token, 1 is
     * token_type, and -1 is anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token", "token_type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "token")

    override fun toString(): String {
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("AuthResponse").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): AuthResponse {
        var token: String? = null
        var tokenType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> token = nullableStringAdapter.fromJson(reader)
                1 -> tokenType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AuthResponse(
            token = token,
            tokenType = tokenType
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthResponse?) {
        // A null AuthResponse is rejected here. Callers that need to write null must wrap the
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.name("token_type")
        nullableStringAdapter.toJson(writer, value_.tokenType)
        writer.endObject()
    }
}

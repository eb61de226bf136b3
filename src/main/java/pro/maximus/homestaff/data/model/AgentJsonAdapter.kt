/*
 * Converts Agent to and from JSON with Moshi by hand. It matches keys through a prebuilt options
 * table and hands each value to an adapter for its type. Reading accepts the keys in any order and
 * skips unknown keys. It fails if id is null or missing. Writing always emits both keys, and
 * writes title as null when it is null.
 */
package pro.maximus.homestaff.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AgentJsonAdapter(moshi: Moshi) : JsonAdapter<Agent>() {
    /**
     * The order of this list sets the indices selectName returns in fromJson: 0 is id, 1 is title,
     * and -1 is any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    override fun toString(): String {
        return buildString(27) {
            append("GeneratedJsonAdapter(").append("Agent").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Agent {
        var id: Int? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id throws here at once. An absent id is caught only after the
                // object ends, in the constructor call below.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Agent(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title
        )
    }

    override fun toJson(writer: JsonWriter, value_: Agent?) {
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

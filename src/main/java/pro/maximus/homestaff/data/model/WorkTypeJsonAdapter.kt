/*
 * Moshi adapter that reads and writes WorkType as a JSON object with id, title and image.
 * isSelected has no entry in options and is never written. Reading therefore builds WorkType
 * without it, leaving the declared false, while toJson drops it.
 */
package pro.maximus.homestaff.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION", "UNCHECKED_CAST", "NoHardKeywords")
class WorkTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WorkType>() {
    /**
     * Indices 0 to 2 select the id, title and image cases in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "image")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")
    /**
     * Shared by title and image; JSON null becomes Kotlin null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    /**
     * Capacity 30 is 21 for the prefix, 8 for "WorkType" and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("WorkType").append(')')
    }

    /**
     * Only id is required: a missing id throws missingProperty after the object is closed, while
     * absent title or image stay null and unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): WorkType {
        reader.beginObject()
        var id: Int? = null
        var title: String? = null
        var imageLink: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // id of non-null type was null, which is not allowed.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }

                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> imageLink = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return WorkType(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title,
                imageLink = imageLink
        )
    }

    /**
     * A null WorkType throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: WorkType?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.imageLink)
        writer.endObject()
    }
}

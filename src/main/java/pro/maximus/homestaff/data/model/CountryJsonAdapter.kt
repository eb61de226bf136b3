/*
 * Converts Country to and from JSON with Moshi. It reads id, title and is_europe in any order and
 * skips unknown keys. Reading throws unless id and is_europe are present and non-null, while title
 * may be null or missing. isSelected is not part of the JSON: reading builds Country with its
 * default value, and writing leaves it out.
 */
package pro.maximus.homestaff.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CountryJsonAdapter(moshi: Moshi) : JsonAdapter<Country>() {
    /**
     * The order of this list sets the selectName indices used in fromJson: 0 is id, 1 is title,
     * and 2 is is_europe.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "is_europe")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isEurope")

    @Volatile
    private var constructorRef: Constructor<Country>? = null

    override fun toString(): String {
        return buildString(29) {
            append("GeneratedJsonAdapter(").append("Country").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Country {
        var id: Int? = null
        var title: String? = null
        var isEurope: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                // A JSON null for is_europe throws immediately. An absent key throws only after
                // the object ends, in the constructor call below.
                2 -> isEurope = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEurope",
                        "is_europe", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":3,"is_europe":true} yields Country(3, null, true) with isSelected false.
        // Removing is_europe raises a missing-property error.
        return Country(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title,
            isEurope = isEurope ?: throw Util.missingProperty("isEurope", "is_europe", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Country?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("is_europe")
        booleanAdapter.toJson(writer, value_.isEurope)
        writer.endObject()
    }
}

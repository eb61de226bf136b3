/*
 * Reads and writes ErrorData as JSON for Moshi. fromJson matches each key to an index via options,
 * hands the value to a per-type adapter, and records in a bitmask whether the defaulted
 * specialMessage was supplied. If it was, the primary constructor is called directly; otherwise a
 * reflectively found synthetic constructor fills in the default. toJson writes all three keys,
 * including a null specialMessage.
 */
package pro.maximus.sunrise.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ErrorDataJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorData>() {
    /**
     * The order of names here fixes the 0, 1 and 2 branches in fromJson; a key matching none of
     * them yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "message",
            "specialMessage")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "specialMessage")

    @Volatile
    private var constructorRef: Constructor<ErrorData>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ErrorData").append(')') }

    override fun fromJson(reader: JsonReader): ErrorData {
        var code: Int? = null
        var message: String? = null
        var specialMessage: String? = null
        // Bit 2 (value 4) belongs to specialMessage, and a set bit means "use the default";
        // starting at -1 marks every parameter as not yet seen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A code or message that is present but null is rejected here, while a key
                    // that is absent is only caught after the loop.
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                            reader)
                }
                1 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                            "message", reader)
                }
                2 -> {
                    specialMessage = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 2 records that the key was present, even with a JSON null, so
                    // an explicit null overrides the default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This holds only if specialMessage was seen; for example {"code":1,"message":"x"} leaves
        // mask0 at -1 and takes the reflective branch.
        return if (mask0 == 0xfffffffb.toInt()) {
            ErrorData(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader),
                specialMessage = specialMessage
            )
        } else {
            // The constructor is looked up once and cached in the volatile field; concurrent first
            // calls may each look it up, but they store the same constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ErrorData> = this.constructorRef ?: ErrorData::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passing mask0 and a null marker lets the synthetic constructor substitute the
            // declared default for each parameter whose bit is still set.
            localConstructor.newInstance(
                code ?: throw Util.missingProperty("code", "code", reader),
                message ?: throw Util.missingProperty("message", "message", reader),
                specialMessage,
                mask0,
                null
            )
        }
    }

    /**
     * Accepts only non-null values; callers who need null support wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ErrorData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("specialMessage")
        nullableStringAdapter.toJson(writer, value_.specialMessage)
        writer.endObject()
    }
}

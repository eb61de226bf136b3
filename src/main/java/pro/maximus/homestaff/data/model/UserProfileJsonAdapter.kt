/*
 * Reads and writes UserProfile as a JSON object with Moshi. fromJson collects the four string
 * fields by name, in any order, and skips unknown keys. toJson writes the same four names in a
 * fixed order. Both directions share one nullable-string adapter, so each field is read and
 * written only as a string or null.
 */
package pro.maximus.homestaff.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserProfileJsonAdapter(moshi: Moshi) : JsonAdapter<UserProfile>() {
    /**
     * optedIn has no entry here, so it can never be read from JSON.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "phone",
        "date_of_birth", "avatar")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("UserProfile").append(')') }

    override fun fromJson(reader: JsonReader): UserProfile {
        var name: String? = null
        var phone: String? = null
        var birthday: String? = null
        var photoLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the name in options, so 0 to 3 follow its order:
            // name, phone, date_of_birth, avatar. Any other name gives -1.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> phone = nullableStringAdapter.fromJson(reader)
                2 -> birthday = nullableStringAdapter.fromJson(reader)
                3 -> photoLink = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the JSON leaves its field null. optedIn is never passed, so it takes
        // its default of false.
        return UserProfile(
            name = name,
            phone = phone,
            birthday = birthday,
            photoLink = photoLink
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserProfile?) {
        // A null profile is rejected outright rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("date_of_birth")
        nullableStringAdapter.toJson(writer, value_.birthday)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.photoLink)
        writer.endObject()
    }
}

/*
 * Maps a JSON object with "vacancies" and "pagination" keys to VacancyResponse and back for Moshi.
 * Each list element goes through the adapter Moshi provides for Vacancy, and pagination through
 * the Pagination adapter; both are fetched once at construction. Both properties are required, so
 * reading needs no default mask and calls the constructor directly.
 */
package pro.maximus.homestaff.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VacancyResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VacancyResponse>() {
    /**
     * Index 0 is vacancies and 1 is pagination, matching the cases in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("vacancies", "pagination")
    private val listOfVacancyAdapter: JsonAdapter<List<Vacancy>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Vacancy::class.java),
            emptySet(), "vacanciesList")
    private val paginationAdapter: JsonAdapter<Pagination> =
        moshi.adapter(Pagination::class.java, emptySet(), "pagination")

    /**
     * Capacity 37 equals the length of "GeneratedJsonAdapter(VacancyResponse)": 21 for the prefix,
     * 15 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("VacancyResponse").append(')')
    }

    /**
     * Each key can fail in two ways: a JSON null throws unexpectedNull as it is read, and a key
     * never seen throws missingProperty after endObject. An empty vacancies array is accepted, and
     * unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): VacancyResponse {
        reader.beginObject()
        var vacanciesList: List<Vacancy>? = null
        var pagination: Pagination? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // vacanciesList of non-null type was null, which is not allowed.
                    vacanciesList =
                        listOfVacancyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vacanciesList",
                            "vacancies",
                            reader)
                }

                1 -> {
                    // pagination of non-null type was null, which is not allowed.
                    pagination =
                        paginationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pagination",
                            "pagination",
                            reader)
                }
            }
        }
        reader.endObject()
        return VacancyResponse(
                vacanciesList = vacanciesList ?: throw Util.missingProperty("vacanciesList",
                        "vacancies",
                        reader),
                pagination = pagination ?: throw Util.missingProperty("pagination", "pagination",
                    reader)
        )
    }

    /**
     * Writes vacancies before pagination; a null VacancyResponse is refused rather than written as
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, value: VacancyResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vacancies")
        listOfVacancyAdapter.toJson(writer, value.vacanciesList)
        writer.name("pagination")
        paginationAdapter.toJson(writer, value.pagination)
        writer.endObject()
    }
}

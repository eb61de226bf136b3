/*
 * Converts between JSON objects and Vacancy instances for Moshi, using child adapters fetched once
 * from the Moshi instance and shared by both directions. fromJson matches keys by their position
 * in options and keeps each value in a local. It also records in a bit mask which defaulted
 * constructor parameters were seen. If all were seen it calls the Vacancy constructor directly;
 * otherwise it passes the mask to Kotlin's synthetic defaults constructor, found by reflection and
 * cached in constructorRef. toJson writes every property in a fixed order.
 */
package pro.maximus.homestaff.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST", "NoHardKeywords")
class VacancyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Vacancy>() {
    /**
     * The position of each name here is the index selectName returns, so the cases in fromJson
     * depend on this order; inserting or reordering a name means renumbering those cases and, for
     * defaulted fields, their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "title", "sum", "conditions", "responsibilities", "requirements", "created",
        "order_number", "place_work", "publish", "age_from", "age_to", "countries", "agent",
        "is_current_user_send_review"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")
    /**
     * javaObjectType asks for the boxed Long, whose adapter maps JSON null to Kotlin null;
     * nullableIntAdapter below is fetched the same way for the two age bounds.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "publish")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "ageFrom")
    private val listOfCountryShortAdapter: JsonAdapter<List<CountryShort>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CountryShort::class.java),
            emptySet(), "countriesList")
    private val nullableAgentAdapter: JsonAdapter<Agent?> = moshi.adapter(Agent::class.java,
        emptySet(), "agent")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isCurrentUserSendReview")

    @Volatile
    private var constructorRef: Constructor<Vacancy>? = null

    /**
     * Capacity 29 is the exact length of "GeneratedJsonAdapter(Vacancy)": 21 characters of prefix,
     * 7 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Vacancy").append(')')
    }

    /**
     * Keys may arrive in any order, a repeated key overwrites the earlier value, and unknown keys
     * are skipped; id and is_current_user_send_review must be present and non-null, and countries
     * must not be JSON null.
     */
    override fun fromJson(reader: JsonReader): Vacancy {
        reader.beginObject()
        var id: Int? = null
        var title: String? = null
        var sum: String? = null
        var conditions: String? = null
        var responsibilities: String? = null
        var requirements: String? = null
        var created: String? = null
        var orderNumber: String? = null
        var placeWork: String? = null
        var publish: Long? = null
        var ageFrom: Int? = null
        var ageTo: Int? = null
        var countriesList: List<CountryShort>? = null
        var agent: Agent? = null
        var isCurrentUserSendReview: Boolean? = null
        // Bit N stands for constructor parameter N of Vacancy, and -1 starts with every bit set.
        // Each defaulted field clears its bit when its key is read, even if the JSON value is
        // null, so an explicit null is passed through rather than replaced by the default.
        var mask: Int = -1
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

                // title, sum, conditions and order_number clear no mask bit, so when their keys
                // are absent they are passed to the constructor as null.
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> sum = nullableStringAdapter.fromJson(reader)
                3 -> conditions = nullableStringAdapter.fromJson(reader)
                // Clears bit 4 (0x10) because responsibilities is parameter 4 of the constructor;
                // each later case clears the bit equal to its own parameter position.
                4 -> {
                    responsibilities = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000010.inv()
                }

                5 -> {
                    requirements = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000020.inv()
                }

                6 -> {
                    created = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000040.inv()
                }

                7 -> orderNumber = nullableStringAdapter.fromJson(reader)
                8 -> {
                    placeWork = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000100.inv()
                }

                9 -> {
                    publish = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0x00000200.inv()
                }

                10 -> {
                    ageFrom = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000400.inv()
                }

                11 -> {
                    ageTo = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000800.inv()
                }

                // countries is the only defaulted field that rejects JSON null: a null value
                // throws before the bit is cleared, while an absent key leaves bit 12 set so the
                // constructor's default applies.
                12 -> {
                    countriesList =
                        listOfCountryShortAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countriesList",
                            "countries",
                            reader)
                    mask = mask and 0x00001000.inv()
                }

                13 -> {
                    agent = nullableAgentAdapter.fromJson(reader)
                    mask = mask and 0x00002000.inv()
                }

                14 -> {
                    // isCurrentUserSendReview of non-null type was null, which is not allowed.
                    isCurrentUserSendReview = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isCurrentUserSendReview", "is_current_user_send_review", reader
                        )
                }
            }
        }
        reader.endObject()
        // 0xFFFFC08F is -1 with bits 4-6 and 8-13 cleared, meaning every defaulted key was read;
        // on this path bit 12 is clear, so countriesList was read non-null and the cast holds.
        // Example: a payload lacking only "agent" leaves bit 13 set, giving 0xFFFFE08F, so the
        // reflective branch runs and Kotlin supplies agent's default.
        if (mask == 0xFFFFC08F.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("USELESS_CAST")
            return Vacancy(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title,
                sum = sum,
                conditionsHtmlText = conditions,
                responsibilitiesHtmlText = responsibilities,
                requirementsHtmlText = requirements,
                created = created,
                orderNumber = orderNumber,
                placeWorkHtmlText = placeWork,
                publish = publish,
                ageFrom = ageFrom,
                ageTo = ageTo,
                countriesList = countriesList as List<CountryShort>,
                agent = agent,
                isCurrentUserSendReview = isCurrentUserSendReview ?: throw Util.missingProperty("isCurrentUserSendReview",
                    "is_current_user_send_review",
                    reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (cache result in this instance)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Vacancy> = this.constructorRef
                ?: Vacancy::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    List::class.java,
                    Agent::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then the mask, then null for the
            // marker parameter that only tells the synthetic signature apart; a parameter whose
            // bit is still set gets its default and the null passed for it is ignored. id and
            // isCurrentUserSendReview are checked here too because they have no mask bit.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                title,
                sum,
                conditions,
                responsibilities,
                requirements,
                created,
                orderNumber,
                placeWork,
                publish,
                ageFrom,
                ageTo,
                countriesList,
                agent,
                isCurrentUserSendReview ?: throw Util.missingProperty("isCurrentUserSendReview",
                    "is_current_user_send_review",
                    reader),
                mask,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * A null Vacancy throws instead of being written as JSON null; wrapping this adapter with
     * nullSafe() handles null before this method runs.
     */
    override fun toJson(writer: JsonWriter, value: Vacancy?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all fifteen keys in options order; whether null-valued entries appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("sum")
        nullableStringAdapter.toJson(writer, value.sum)
        writer.name("conditions")
        nullableStringAdapter.toJson(writer, value.conditionsHtmlText)
        writer.name("responsibilities")
        nullableStringAdapter.toJson(writer, value.responsibilitiesHtmlText)
        writer.name("requirements")
        nullableStringAdapter.toJson(writer, value.requirementsHtmlText)
        writer.name("created")
        nullableStringAdapter.toJson(writer, value.created)
        writer.name("order_number")
        nullableStringAdapter.toJson(writer, value.orderNumber)
        writer.name("place_work")
        nullableStringAdapter.toJson(writer, value.placeWorkHtmlText)
        writer.name("publish")
        nullableLongAdapter.toJson(writer, value.publish)
        writer.name("age_from")
        nullableIntAdapter.toJson(writer, value.ageFrom)
        writer.name("age_to")
        nullableIntAdapter.toJson(writer, value.ageTo)
        writer.name("countries")
        listOfCountryShortAdapter.toJson(writer, value.countriesList)
        writer.name("agent")
        nullableAgentAdapter.toJson(writer, value.agent)
        writer.name("is_current_user_send_review")
        booleanAdapter.toJson(writer, value.isCurrentUserSendReview)
        writer.endObject()
    }
}

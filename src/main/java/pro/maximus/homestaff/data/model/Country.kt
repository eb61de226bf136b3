/*
 * A country read from JSON. The adapter never reads or writes isSelected, so a parsed country
 * always has it set to false.
 */
package pro.maximus.homestaff.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Country (
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String?,
    @Json(name = "is_europe") val isEurope: Boolean,
    @Json(ignore = true) val isSelected: Boolean = false
)

/*
 * Moshi-mapped country entry with a required numeric id and an optional title.
 */
package pro.maximus.homestaff.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryShort(
    @Json(name = "id")
    val id: Int,
    @Json(name = "title")
    val title: String?
)

/*
 * Request body listing the chosen country and category ids; both lists are required and may be
 * empty.
 */
package pro.maximus.homestaff.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilterRequest(
    @Json(name = "countries")
    val countries: List<Int>,
    @Json(name = "categories")
    val categories: List<Int>
)

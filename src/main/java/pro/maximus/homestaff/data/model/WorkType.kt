/*
 * Moshi model holding a work type's id, title and image link; isSelected is left out of JSON, so
 * every parsed value has it false.
 */
package pro.maximus.homestaff.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WorkType(
    @Json(name = "id")
    val id: Int,
    @Json(name = "title")
    val title: String?,
    @Json(name = "image")
    val imageLink: String?,
    @Json(ignore = true)
    val isSelected: Boolean = false,
)

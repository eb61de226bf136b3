package pro.maximus.homestaff.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An agent parsed from JSON, with a required id and a title that may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class Agent(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String?
)

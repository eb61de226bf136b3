/*
 * Paging totals from the server: the page size comes from per_page and the item count from total.
 */
package pro.maximus.homestaff.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pagination(
    // items per page
    @Json(name = "per_page")
    val itemsPerPage: Int,
    // total items
    @Json(name = "total")
    val totalItems: Int
)

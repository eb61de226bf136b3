/*
 * Moshi model for one page of vacancies: the non-null vacancy list and its pagination data.
 */
package pro.maximus.homestaff.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VacancyResponse(
    @Json(name = "vacancies")
    val vacanciesList: List<Vacancy>,
    @Json(name = "pagination")
    val pagination: Pagination,
)

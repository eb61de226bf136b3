/*
 * Declares the authorized Retrofit endpoints for paging through vacancies with optional filters,
 * applying for a vacancy, and loading one vacancy by id. Each call defaults its Authorization
 * header to AuthToken.userToken, which is read anew on each call.
 */
package pro.maximus.homestaff.data.api

import pro.maximus.homestaff.data.model.AuthToken
import pro.maximus.homestaff.data.model.Vacancy
import pro.maximus.homestaff.data.model.VacancyResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface VacanciesApi {

    /**
     * Each list element becomes a repeated countries[] or categories[] query parameter. A null or
     * empty list adds none of them, so that filter is not applied.
     */
    @GET("vacancies")
    suspend fun fetchVacancies(
        @Header("Authorization") token: String = AuthToken.userToken,
        @Query("page") page: Int,
        @Query("countries[]") countriesIdsFilterList: List<Int>?,
        @Query("categories[]") categoriesIdsFilterList: List<Int>?,
    ): Response<VacancyResponse>

    @POST("vacancies/{vacancy_id}/reviews")
    suspend fun applyForVacancy(
        @Header("Authorization") token: String = AuthToken.userToken,
        @Path("vacancy_id") vacancyId: Int
    ): Response<Void?>

    @GET("vacancies/{vacancy_id}")
    suspend fun fetchSingleVacancy(
        @Header("Authorization") token: String = AuthToken.userToken,
        @Path("vacancy_id") vacancyId: Int
    ): Response<Vacancy>

}

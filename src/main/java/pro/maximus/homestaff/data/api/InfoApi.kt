package pro.maximus.homestaff.data.api

import pro.maximus.homestaff.data.model.Country
import pro.maximus.homestaff.data.model.WorkType
import retrofit2.Response
import retrofit2.http.GET

/**
 * Сервис REST API для взаимодействия с информационными данными
 */
interface InfoApi {

    /**
     * Both lists are fetched without an Authorization header, unlike the user endpoints.
     */
    @GET("countries")
    suspend fun fetchCountries(): Response<List<Country>>

    @GET("works")
    suspend fun fetchWorkTypes(): Response<List<WorkType>>
}

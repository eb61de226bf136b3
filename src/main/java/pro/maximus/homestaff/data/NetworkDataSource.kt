/*
 * Exposes the app's backend calls as suspend functions that return RequestResult values instead of
 * throwing. One Retrofit instance builds three endpoint interfaces, for user, reference info and
 * vacancies. Each public method wraps one endpoint call in a lambda and hands it to getResponse,
 * which runs it and maps the status, body or exception into a RequestResult. Failures come back as
 * error results; only coroutine cancellation escapes as an exception. The profile update first
 * turns its non-null fields into multipart parts.
 */
package pro.maximus.homestaff.data

import android.util.Log
import java.io.File
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import pro.maximus.homestaff.data.api.InfoApi
import pro.maximus.homestaff.data.api.UserApi
import pro.maximus.homestaff.data.api.VacanciesApi
import pro.maximus.homestaff.data.model.AuthResponse
import pro.maximus.homestaff.data.model.Country
import pro.maximus.homestaff.data.model.DeviceIdCheckResponse
import pro.maximus.homestaff.data.model.FilterRequest
import pro.maximus.homestaff.data.model.UserProfile
import pro.maximus.homestaff.data.model.UserRequest
import pro.maximus.homestaff.data.model.Vacancy
import pro.maximus.homestaff.data.model.VacancyResponse
import pro.maximus.homestaff.data.model.WorkType
import pro.maximus.homestaff.utils.parseError
import pro.maximus.sunrise.data.RequestResult
import retrofit2.Response
import retrofit2.Retrofit

/**
 * The Retrofit instance is kept as a property, not just used to build the APIs, because
 * getResponse passes it to parseError to read error bodies.
 */
class NetworkDataSource(private val retrofit: Retrofit) {
    private val userApi = retrofit.create(UserApi::class.java)
    private val infoApi = retrofit.create(InfoApi::class.java)
    private val vacanciesApi = retrofit.create(VacanciesApi::class.java)

    suspend fun registerUser(deviceId: String): RequestResult<AuthResponse> {
        return getResponse(
            request = {userApi.registerUser(deviceId)}
        )
    }
    suspend fun loginUser(deviceId: String): RequestResult<AuthResponse> {
        return getResponse(
            request = {userApi.loginUser(deviceId)}
        )
    }
    suspend fun checkDeviceId(deviceId:String): RequestResult<DeviceIdCheckResponse> {
        return getResponse(
            request = {userApi.checkDeviceId(deviceId)}
        )
    }

    /**
     * Builds a multipart profile update where each null input becomes a null part, so only the
     * supplied fields and the avatar are sent to the multipart overload of updateProfile.
     */
    suspend fun updateStudentProfile(imageFile: File?, userRequest: UserRequest):RequestResult<Void?>{

       return getResponse(
           request = {
                         val imagePart = if(imageFile != null){
                             // The file content is streamed as the request body with the media
                             // type multipart/form-data; toMediaTypeOrNull yields null if that
                             // string cannot be parsed.
                             val requestFile = imageFile.asRequestBody(
                                 "multipart/form-data".toMediaTypeOrNull()
                             )
                             // The avatar part uses the local file's own name as its filename.
                             MultipartBody.Part.createFormData("avatar",imageFile.name,requestFile)

                         }else null

                         val namePart:MultipartBody.Part? = if(userRequest.name != null) {
                             MultipartBody.Part.createFormData("name", userRequest.name)
                         }else null

                         val phonePart:MultipartBody.Part? = if(userRequest.phone != null) {
                             MultipartBody.Part.createFormData("phone", userRequest.phone)
                         }else null

                         val birthdayPart:MultipartBody.Part? = if(userRequest.birthday != null) {
                             // The birthday field is sent under the form name date_of_birth, not
                             // birthday.
                             MultipartBody.Part.createFormData("date_of_birth", userRequest.birthday)
                         }else null

                         userApi.updateProfile(
                             name = namePart,
                             phone = phonePart,
                             avatar = imagePart,
                             birthday = birthdayPart)
                     }
           )

    }

    suspend fun fetchProfile():RequestResult<UserProfile> {
        return getResponse(
            request = { userApi.fetchProfile() }
        )
    }

    suspend fun fetchCountries(): RequestResult<List<Country>> {
        return getResponse(
            request = { infoApi.fetchCountries() }
        )
    }
    suspend fun fetchWorkTypes(): RequestResult<List<WorkType>> {
        return getResponse(
            request = { infoApi.fetchWorkTypes() }
        )
    }
    /**
     * The page number and both filter lists, which may be null, are passed straight to the
     * endpoint without checks.
     */
    suspend fun fetchVacancies(page: Int, countriesIdsFilterList: List<Int>?, categoriesIdsFilterList: List<Int>?): RequestResult<VacancyResponse> {
        return getResponse(
            request = { vacanciesApi.fetchVacancies(
                page = page,
                countriesIdsFilterList = countriesIdsFilterList,
                categoriesIdsFilterList = categoriesIdsFilterList
            )}
        )
    }

    suspend fun fetchSingleVacancy(id: Int): RequestResult<Vacancy> {
        return getResponse(
            request = { vacanciesApi.fetchSingleVacancy(
                vacancyId = id
            )}
        )
    }

    /**
     * Returns a success with a null body when the call succeeds, since the endpoint yields no
     * content.
     */
    suspend fun applyForVacancy(id: Int): RequestResult<Void?> {
        return getResponse(
            request = { vacanciesApi.applyForVacancy(
                vacancyId = id
            )}
        )
    }

    /**
     * A null id is passed on unchanged to the endpoint.
     */
    suspend fun saveOneSignalId(onesignalId : String?): RequestResult<Void?> {
        return getResponse(
            request = { userApi.saveOneSignalId(
                oneSignalId = onesignalId
            )}
        )
    }

    /**
     * Despite its name, this sends a FilterRequest through the data-taking updateProfile overload,
     * separate from the multipart profile update.
     */
    suspend fun updateProfile(filterRequest: FilterRequest): RequestResult<Void?> {
        return getResponse(
            request = { userApi.updateProfile(
                data = filterRequest
            )}
        )
    }

    /**
     * Runs one API call and maps it to a RequestResult. A 2xx response gives success with the
     * body, which may be null. Any other status is an error whose body parseError reads using this
     * same Retrofit. A cancellation is thrown on; any other Throwable thrown by the call gives
     * "Unknown Error" with no details.
     */
    private suspend fun <T> getResponse(
        request: suspend () -> Response<T>,
        defaultErrorMessage: String = "Error"
    ): RequestResult<T> {
        return try {
            // Prints the current thread name on every call.
            println("I'm working in thread ${Thread.currentThread().name}")

            // The call runs inside the try, so network and conversion exceptions land in the catch
            // blocks below.
            val result = request.invoke()
            if (result.isSuccessful) {
                println("success ${result.message()}")
                // For Void? endpoints result.body() is null, so success here does not imply a
                // non-null payload.
                RequestResult.success(result.body())
            } else {
                Log.e("RSPNS", "error network! ${result.message()}")
                val error = parseError(result,retrofit)
                // If parseError returns null, the message falls back to defaultErrorMessage,
                // "Error" unless overridden, and the details are null.
                RequestResult.error(error?.message ?: defaultErrorMessage ,error)
            }
        } catch (e: CancellationException) {
            // Rethrown so the coroutine's cancellation propagates; otherwise the Throwable catch
            // below would turn it into an "Unknown Error" result.
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            RequestResult.error("Unknown Error", null)
        }
    }

}

/*
 * Wraps each network call of NetworkDataSource in a cold Flow that emits a loading result first
 * and then the call's RequestResult, running on Dispatchers.IO. Device identity comes from the
 * Android ID, and push identity comes from the OneSignal push subscription. Both feed the
 * register, login, device check and push-id calls. Filter choices are stored as JSON id lists in
 * SharedPrefs, and fetchVacancies reads them back when building its request. Countries and work
 * types are held in in-memory fields, so a reload is skipped on later calls to the same repository
 * instance.
 */
package pro.maximus.homestaff.data.repos

import android.annotation.SuppressLint
import android.provider.Settings
import android.util.Log

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.onesignal.OneSignal

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import pro.maximus.homestaff.App
import pro.maximus.homestaff.data.NetworkDataSource
import pro.maximus.homestaff.data.model.AuthResponse
import pro.maximus.homestaff.data.model.Country
import pro.maximus.homestaff.data.model.DeviceIdCheckResponse
import pro.maximus.homestaff.data.model.FilterRequest
import pro.maximus.homestaff.data.model.UserProfile
import pro.maximus.homestaff.data.model.UserRequest
import pro.maximus.homestaff.data.model.Vacancy
import pro.maximus.homestaff.data.model.VacancyResponse
import pro.maximus.homestaff.data.model.WorkType
import pro.maximus.homestaff.utils.SharedPrefs
import pro.maximus.sunrise.data.RequestResult

class MainRepository(private val networkDataSource: NetworkDataSource) {

    private val gson = Gson()

    /**
     * Shared across calls of fetchWorkTypes on this instance; a LOADING or ERROR status here makes
     * the next call fetch again.
     */
    var cachedWorkTypes: RequestResult<List<WorkType>> = RequestResult.loading()

    var cachedCountries: RequestResult<List<Country>> = RequestResult.loading()

    /**
     * Nothing runs until the flow is collected, and each collection repeats the request with the
     * current device id.
     */
    suspend fun registerUser(): Flow<RequestResult<AuthResponse>> {
        return flow {
            emit(RequestResult.loading())
            val deviceId = getDeviceId()
            emit(networkDataSource.registerUser(deviceId))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun loginUser(): Flow<RequestResult<AuthResponse>> {
        return flow {
            emit(RequestResult.loading())
            val deviceId = getDeviceId()
            emit(networkDataSource.loginUser(deviceId))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun checkDeviceId(): Flow<RequestResult<DeviceIdCheckResponse>> {
        return flow {
            emit(RequestResult.loading())
            val deviceId = getDeviceId()
            emit(networkDataSource.checkDeviceId(deviceId))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The returned flow always emits two values: the loading result first, then the server result
     * unchanged.
     */
    suspend fun updateProfile(imageFile: File?, userRequest: UserRequest): Flow<RequestResult<Void?>> {
        return flow {
            emit(RequestResult.loading())
            val result = networkDataSource.updateStudentProfile(imageFile, userRequest)

            // The flags are written before the result is emitted, so a collector reacting to
            // SUCCESS already sees isRegistryCompleted and isUserAuthed as true.
            if (result.status == RequestResult.Status.SUCCESS) {
                SharedPrefs.isRegistryCompleted = true
                SharedPrefs.isUserAuthed = true
            }

            emit(result)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun fetchProfile(): Flow<RequestResult<UserProfile>> {
        return flow {
            emit(RequestResult.loading())
            val result = networkDataSource.fetchProfile()

            // The stored photo link is updated only when the result carries data, so a failed
            // fetch keeps the previous value.
            result.data?.let {
                SharedPrefs.profilePhoto = it.photoLink
            }

            emit(result)

        }.flowOn(Dispatchers.IO)
    }

    // Reloads only when nothing usable is cached yet or a reload is forced
    suspend fun fetchCountries(isForceReload: Boolean): Flow<RequestResult<List<Country>>> {
        return flow {
            emit(RequestResult.loading())
            // For example, after one SUCCESS, a later call with isForceReload false emits that
            // same stored result without a network call. After an ERROR, the next call fetches
            // again. Two overlapping collections that both start before the first fetch finishes
            // can each fetch.
            if (
                cachedCountries.status == RequestResult.Status.LOADING ||
                cachedCountries.status == RequestResult.Status.ERROR ||
                isForceReload
            ) {
                cachedCountries = networkDataSource.fetchCountries()
            }
            emit(cachedCountries)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Uses the same cache rule as fetchCountries, with cachedWorkTypes as the store.
     */
    suspend fun fetchWorkTypes(isForceReload: Boolean): Flow<RequestResult<List<WorkType>>> {
        return flow {
            emit(RequestResult.loading())

            if (
                cachedWorkTypes.status == RequestResult.Status.LOADING ||
                cachedWorkTypes.status == RequestResult.Status.ERROR ||
                isForceReload
            ) {
                cachedWorkTypes = networkDataSource.fetchWorkTypes()
            }
            emit(cachedWorkTypes)
        }.flowOn(Dispatchers.IO)
    }

    suspend fun fetchVacancies(page: Int): Flow<RequestResult<VacancyResponse>> {
        return flow {
            emit(RequestResult.loading())
            // With no saved filters, both lists come back empty and are passed as they are.
            val savedWorks = convertJsonToListIds(SharedPrefs.filterWorkTypeJson)
            val savedCountries = convertJsonToListIds(SharedPrefs.filterCountriesJson)

            emit(networkDataSource.fetchVacancies(page, savedCountries, savedWorks))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Reads Settings.Secure.ANDROID_ID through the application context; this value is what
     * registerUser, loginUser and checkDeviceId send.
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(): String {
        return Settings.Secure.getString(
            App.instance.applicationContext.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }

    /**
     * The ids are stored as a JSON array, so [3, 7] becomes "[3,7]" and getSavedWorks reads it
     * back as the same list.
     */
    fun saveSelectedWorkTypes(list: List<Int>) {
        SharedPrefs.filterWorkTypeJson = convertListIdsToJson(list)
    }

    fun saveSelectedCountries(list: List<Int>) {
        SharedPrefs.filterCountriesJson = convertListIdsToJson(list)
    }

    fun getSavedWorks(): List<Int> {
        return convertJsonToListIds(SharedPrefs.filterWorkTypeJson)
    }

    fun getSavedCountries(): List<Int> {
        return convertJsonToListIds(SharedPrefs.filterCountriesJson)
    }

    private fun convertJsonToListIds(string: String?): List<Int> {
        // A null, empty or whitespace-only string gives an empty list, so no Gson parse is
        // attempted for those values.
        return if (string.isNullOrEmpty() || string.isBlank()) {
            emptyList()
        } else {
            // The anonymous TypeToken subclass keeps the List<Int> element type at runtime, so
            // Gson reads "[3,7]" as the integers 3 and 7.
            val type = object : TypeToken<List<Int>>() {}.type
            gson.fromJson(string, type)
        }
    }

    private fun convertListIdsToJson(list: List<Int>): String {
        return gson.toJson(list)
    }

    suspend fun fetchSingleVacancy(id: Int): Flow<RequestResult<Vacancy>> {
        return flow {
            emit(RequestResult.loading())

            emit(networkDataSource.fetchSingleVacancy(id))

        }.flowOn(Dispatchers.IO)
    }

    suspend fun applyForVacancy(id: Int): Flow<RequestResult<Void?>> {
        return flow {
            emit(RequestResult.loading())

            emit(networkDataSource.applyForVacancy(id))

        }.flowOn(Dispatchers.IO)
    }

    suspend fun saveOneSignalId(): Flow<RequestResult<Void?>> {
        return flow {
            emit(RequestResult.loading())
            val onesignalId = getOneSignalId()
            emit(networkDataSource.saveOneSignalId(onesignalId))

        }.flowOn(Dispatchers.IO)
    }

    /**
     * Logs the current subscription id, then opts in, then reads the id again, so the returned
     * value is the one read after opting in.
     */
    private fun getOneSignalId(): String? {
        Log.e("ONESIG", "user id < " + OneSignal.User.pushSubscription.id)
        OneSignal.User.pushSubscription.optIn()
        return OneSignal.User.pushSubscription.id
    }

    /**
     * Opts out and subscribe opts in on the OneSignal push subscription; neither calls the server.
     */
    fun unSubscribe() {
        OneSignal.User.pushSubscription.optOut()
    }

    fun subscribe() {
        OneSignal.User.pushSubscription.optIn()
    }

    /**
     * The filter request is sent through the data source's updateProfile call. The SharedPrefs
     * filter lists are not changed here; saveSelectedWorkTypes and saveSelectedCountries do that.
     */
    suspend fun updateFilters(filterRequest: FilterRequest): Flow<RequestResult<Void?>> {
        return flow {
            emit(RequestResult.loading())
            emit(networkDataSource.updateProfile(filterRequest))
        }.flowOn(Dispatchers.IO)
    }
}

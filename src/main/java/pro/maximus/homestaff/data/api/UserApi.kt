/*
 * Declares the Retrofit suspend endpoints for device-based registration and login, the account
 * availability check, and reading or changing the user profile. Registration, login and the
 * availability check each send only a form-encoded device_id. The profile calls send an
 * Authorization header whose default comes from AuthToken.userToken. Two updateProfile overloads
 * post to the same path: one sends multipart parts and the other sends a serialized FilterRequest
 * body.
 */
package pro.maximus.homestaff.data.api

import okhttp3.MultipartBody
import pro.maximus.homestaff.data.model.AuthResponse
import pro.maximus.homestaff.data.model.AuthToken
import pro.maximus.homestaff.data.model.DeviceIdCheckResponse
import pro.maximus.homestaff.data.model.FilterRequest
import pro.maximus.homestaff.data.model.UserProfile
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface UserApi {
    @FormUrlEncoded
    @POST("register")
    suspend fun registerUser(@Field("device_id") deviceId: String): Response<AuthResponse>

    @FormUrlEncoded
    @POST("login")
    suspend fun loginUser(
        @Field("device_id") deviceId: String
    ): Response<AuthResponse>

    @FormUrlEncoded
    @POST("available-account")
    suspend fun checkDeviceId(
        @Field("device_id") deviceId: String
    ): Response<DeviceIdCheckResponse>

    /**
     * Kotlin evaluates the default header on every call, so it carries the token stored at that
     * moment.
     */
    @GET("users/profile")
    suspend fun fetchProfile(
        @Header("Authorization") token: String = AuthToken.userToken
    ): Response<UserProfile>

    /**
     * Retrofit leaves out a null form field, so a null oneSignalId sends no onesignal_id value.
     */
    @FormUrlEncoded
    @POST("users/profile/set-one-signal-id")
    suspend fun saveOneSignalId(
        @Header("Authorization") token: String = AuthToken.userToken,
        @Field("onesignal_id") oneSignalId: String?
    ): Response<Void?>

    /**
     * Retrofit skips a null part, so only the fields that are supplied are uploaded.
     */
    @Multipart
    @POST("users/profile")
    suspend fun updateProfile(
        @Header("Authorization") token: String = AuthToken.userToken,
        @Part name: MultipartBody.Part?,
        @Part phone: MultipartBody.Part?,
        @Part avatar: MultipartBody.Part?,
        @Part birthday: MultipartBody.Part?
    ): Response<Void?>

    @POST("users/profile")
    suspend fun updateProfile(
        @Header("Authorization") token: String = AuthToken.userToken,
        @Body data: FilterRequest
    ): Response<Void?>

}

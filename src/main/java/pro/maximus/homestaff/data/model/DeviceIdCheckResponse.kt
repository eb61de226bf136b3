/*
 * Server answer with one required boolean, read from the is_free_account key.
 */
package pro.maximus.homestaff.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceIdCheckResponse(
    @Json(name = "is_free_account")
    val isAccountAvailable: Boolean,
)

/*
 * The token reply from register and login. Both fields stay null when the server omits them.
 */
package pro.maximus.homestaff.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthResponse(
    @Json(name = "access_token") val token: String?,
    @Json(name = "token_type") val tokenType: String?
)

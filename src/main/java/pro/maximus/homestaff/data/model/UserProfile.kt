package pro.maximus.homestaff.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.ParseException

/**
 * optedIn is never read from or written to JSON: it is the device's push state, filled in by the
 * profile screen.
 */
@JsonClass(generateAdapter = true)
data class UserProfile(
    @Json(name = "name") val name: String?,
    @Json(name = "phone") val phone: String?,
    @Json(name = "date_of_birth") val birthday: String?,
    @Json(name = "avatar") val photoLink: String?,
    @Json(ignore = true) val optedIn: Boolean = false,
) {
    /**
     * The server's "yyyy-MM-dd" as the "dd.MM.yyyy" the profile screen shows; a birthday in
     * another form is shown as it is.
     */
    fun convertBirthday(): String? = birthday?.let {
        try {
            UserRequest.displayFormat().format(UserRequest.serverFormat().parse(it)!!)
        } catch (e: ParseException) {
            it
        }
    }
}

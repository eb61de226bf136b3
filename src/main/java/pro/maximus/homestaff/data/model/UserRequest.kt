package pro.maximus.homestaff.data.model

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The profile fields sent as the parts of the multipart profile update; a null field is left out.
 */
data class UserRequest(
    val name: String?,
    val phone: String?,
    val birthday: String?,
) {
    companion object {
        fun serverFormat() = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }

        fun displayFormat() = SimpleDateFormat("dd.MM.yyyy", Locale.US).apply { isLenient = false }

        /**
         * "14.05.1990", as typed on the profile screen, becomes "1990-05-14"; a blank or
         * unreadable birthday gives null, so none is sent.
         */
        fun convertBirthdayForServer(birthday: String?): String? {
            if (birthday.isNullOrBlank()) return null
            return try {
                serverFormat().format(displayFormat().parse(birthday.trim())!!)
            } catch (e: ParseException) {
                null
            }
        }
    }
}

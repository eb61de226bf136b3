/*
 * Server error parsed by Moshi; showServerError turns it into a ShowServerError event,
 * stringifying code and passing specialMessage rather than message.
 */
package pro.maximus.sunrise.data

import com.squareup.moshi.JsonClass
import pro.maximus.homestaff.utils.safe

@JsonClass(generateAdapter = true)
data class ErrorData(
    val code: Int,
    val message: String,
    val specialMessage: String? = null
) {

    fun showServerError() =
        CommonEvents.ShowServerError(code = code.toString(), message = specialMessage.safe())
}

/*
 * Builds a Bearer header value from SharedPrefs.userToken on every access.
 */
package pro.maximus.homestaff.data.model

import pro.maximus.homestaff.utils.SharedPrefs

class AuthToken{
    companion object {
        val userToken: String
            get() = "Bearer ${SharedPrefs.userToken}"
    }

}

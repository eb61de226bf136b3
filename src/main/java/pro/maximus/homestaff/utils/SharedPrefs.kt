/*
 * Keeps the app's small persistent settings (flags, the auth token, filter selections as JSON
 * text, ids and view modes) in one private SharedPreferences file. Each key is held as a pair of
 * stored name and default value. Every property getter reads with that default, and every setter
 * writes through the local edit helper, which applies the change asynchronously. init must run
 * with a Context before any property or clearAllPrefs is touched, because preferences starts out
 * unassigned.
 */
package pro.maximus.homestaff.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import java.util.Locale

object SharedPrefs {
    /**
     * Assigned only by init. Reading any property before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var preferences: SharedPreferences
    private const val PREF_NAME = "APP_SHARED_PREF"
    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    private const val PREF_MODE = Context.MODE_PRIVATE

    private val gson = Gson()

    /**
     * In each pair, first is the stored key and second is the value getters return when that key
     * is absent. The type of second decides which getter is used: getBoolean, getInt or getString.
     */
    private val PREF_IS_TUTORIAL_VIEWED = "is_tutorial_viewed" to false
    private val PREF_IS_USER_AUTHED = "is_user_authed" to false
    private val PREF_IS_USER_SKIPPED_AUTH = "is_user_skipped_auth" to false
    private val PREF_AUTHED_TOKEN = "user_token" to ""
    private val PREF_FETCHED_SETTINGS = "fetched_settings" to ""


    private val PREF_USER_DOMAIN = "user_domain" to ""
    private val PREF_NIGHT_THEME_MODE = "night_theme_mode" to -1
    private val PREF_DEFAULT_CITY_ID = "default_city_id" to -1

    private val PREF_USER_FORMATTED_PHONE = "user_formatted_phone" to ""

    private val PREF_NOTIFICATIONS_ENABLED = "are_notifications_enabled" to false
    private val PREF_SKIPPED_LOGIN = "skipped_login" to false
    private val PREF_NOTIFICATIONS_SHOULD_REQUEST = "should_request_notifications_permission" to true

    /**
     * The default language is read once, when the object is first loaded. If the device language
     * is "en" at that moment, selectedLocale returns "en" until it is set, even if the device
     * language changes later in the same process.
     */
    private val PREF_SELECTED_LOCALE = "selected_locale" to Locale.getDefault().language
    private val PREF_IS_LOCALE_SELECTED = "is_selected_locale" to false

    private val PREF_IS_REGISTRY_COMPLETED = "is_registry_completed" to false
    /**
     * A null default makes the getter return null when nothing is stored. Keys with a "" default
     * return an empty string instead.
     */
    private val PREF_VACANCIES_SELECTED_IDS_JSON = "vacancies_selected_ids" to null
    private val PREF_SELECTED_FILTER_WORK_TYPE_JSON = "selected_filter_work_type_json" to null
    private val PREF_SELECTED_FILTER_COUNTRIES_JSON = "selected_filter_countries_json" to null

    private val PREF_USR_BONUSES = "user_bonuses" to 0
    private val PREF_USR_PROFILE_PHOTO = "profile_photo" to null
    private val PREF_CURRENT_ORDER_ID = "current_cart_order" to null
    private val PREF_USER_ADDRESS = "user_delivery_address" to null



    private val PREF_LOCAL_USER = "local_user" to ""

    private val PREF_USER_ROLE = "user_role" to null

    private val PREF_USER_IS_CURRENT_STUDENT = "is_current_student" to false


    /**
     * This is the same key as PREF_USER_ROLE, so regAccType and userRole read and write one stored
     * value.
     */
    private val REG_ACC_TYPE = "user_role" to null


    private val PREF_VIEW_CATEGORY_TYPE = "saved_catalog_view" to 0



    /**
     * This equals the default of PREF_DEFAULT_CITY_ID, so an unset defaultCityId compares equal to
     * NO_CITY_SELECTED.
     */
    const val NO_CITY_SELECTED = -1

    /**
     * CATALOG_LINEAR equals the default of PREF_VIEW_CATEGORY_TYPE, so catalogViewMode reads
     * CATALOG_LINEAR until it is set.
     */
    const val CATALOG_LINEAR = 0
    const val CATALOG_GRID = 1


    /**
     * Call this once, early (for example at application start), before any getter or setter is
     * used.
     */
    fun init(context: Context) {
        preferences = context.getSharedPreferences(PREF_NAME, PREF_MODE)
    }

    /**
     * Removes every key, so all getters fall back to their pair defaults afterwards:
     * shouldRequestNotificationsPermission becomes true again and defaultCityId becomes -1. apply
     * updates memory at once and writes to disk in the background. This uses the plain edit()
     * member, not the helper below.
     */
    fun clearAllPrefs() {
        preferences.edit().clear().apply()
    }


    /**
     * The lambda receives the editor as its parameter (it). apply lets each setter return without
     * waiting for the disk write.
     */
    private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        val editor = edit()
        operation(editor)
        editor.apply()
    }

    var isTutorialViewed: Boolean
        get() = preferences.getBoolean(PREF_IS_TUTORIAL_VIEWED.first, PREF_IS_TUTORIAL_VIEWED.second)
        set(value) = preferences.edit {
            it.putBoolean(PREF_IS_TUTORIAL_VIEWED.first, value)
        }

    var isLocaleSelected: Boolean
        get() = preferences.getBoolean(PREF_IS_LOCALE_SELECTED.first, PREF_IS_LOCALE_SELECTED.second)
        set(value) = preferences.edit {
            it.putBoolean(PREF_IS_LOCALE_SELECTED.first, value)
        }

    var isUserAuthed: Boolean
        get() = preferences.getBoolean(PREF_IS_USER_AUTHED.first, PREF_IS_USER_AUTHED.second)
        set(value) = preferences.edit {
            it.putBoolean(PREF_IS_USER_AUTHED.first, value)
        }

    var isUserSkippedAuth: Boolean
        get() = preferences.getBoolean(PREF_IS_USER_SKIPPED_AUTH.first, PREF_IS_USER_SKIPPED_AUTH.second)
        set(value) = preferences.edit {
            it.putBoolean(PREF_IS_USER_SKIPPED_AUTH.first, value)
        }

    /**
     * Passing null to putString removes the key, so the next read returns "" rather than null.
     */
    var userToken: String?
        get() = preferences.getString(PREF_AUTHED_TOKEN.first, PREF_AUTHED_TOKEN.second)
        set(value) = preferences.edit {
            it.putString(PREF_AUTHED_TOKEN.first, value)
        }

    /**
     * Shares its key with userRole. Setting either one changes what both return.
     */
    var regAccType: String?
        get() = preferences.getString(REG_ACC_TYPE.first, REG_ACC_TYPE.second)
        set(value) = preferences.edit {
            it.putString(REG_ACC_TYPE.first, value)
        }

    var fetchedSettings: String?
        get() = preferences.getString(PREF_FETCHED_SETTINGS.first, PREF_FETCHED_SETTINGS.second)
        set(value) = preferences.edit {
            it.putString(PREF_FETCHED_SETTINGS.first, value)
        }

    /**
     * Holds raw JSON text. Nothing here parses or checks it, and it reads null when unset.
     */
    var vacanciesIdsJson: String?
        get() = preferences.getString(PREF_VACANCIES_SELECTED_IDS_JSON.first, PREF_VACANCIES_SELECTED_IDS_JSON.second)
        set(value) = preferences.edit {
            it.putString(PREF_VACANCIES_SELECTED_IDS_JSON.first, value)
        }

    var filterWorkTypeJson: String?
        get() = preferences.getString(PREF_SELECTED_FILTER_WORK_TYPE_JSON.first, PREF_SELECTED_FILTER_WORK_TYPE_JSON.second)
        set(value) = preferences.edit {
            it.putString(PREF_SELECTED_FILTER_WORK_TYPE_JSON.first, value)
        }

    var filterCountriesJson: String?
        get() = preferences.getString(PREF_SELECTED_FILTER_COUNTRIES_JSON.first, PREF_SELECTED_FILTER_COUNTRIES_JSON.second)
        set(value) = preferences.edit {
            it.putString(PREF_SELECTED_FILTER_COUNTRIES_JSON.first, value)
        }

    var userDomain: String?
        get() = preferences.getString(PREF_USER_DOMAIN.first, PREF_USER_DOMAIN.second)
        set(value) = preferences.edit {
            it.putString(PREF_USER_DOMAIN.first, value)
        }

    /**
     * Reads -1 until set. The int is stored as given, without range checks.
     */
    var nightThemeMode: Int
        get() = preferences.getInt(PREF_NIGHT_THEME_MODE.first, PREF_NIGHT_THEME_MODE.second)
        set(value) = preferences.edit {
            it.putInt(PREF_NIGHT_THEME_MODE.first, value)
        }

    /**
     * Unset reads -1, the same value as NO_CITY_SELECTED.
     */
    var defaultCityId: Int
        get() = preferences.getInt(PREF_DEFAULT_CITY_ID.first, PREF_DEFAULT_CITY_ID.second)
        set(value) = preferences.edit {
            it.putInt(PREF_DEFAULT_CITY_ID.first, value)
        }

    var localUser: String?
        get() = preferences.getString(PREF_LOCAL_USER.first, PREF_LOCAL_USER.second)
        set(value) = preferences.edit {
            it.putString(PREF_LOCAL_USER.first, value)
        }

    var profilePhoto: String?
        get() = preferences.getString(PREF_USR_PROFILE_PHOTO.first, PREF_USR_PROFILE_PHOTO.second)
        set(value) = preferences.edit {
            it.putString(PREF_USR_PROFILE_PHOTO.first, value)
        }

    var userFormattedPhone: String?
        get() = preferences.getString(PREF_USER_FORMATTED_PHONE.first, PREF_USER_FORMATTED_PHONE.second)
        set(value) = preferences.edit {
            it.putString(PREF_USER_FORMATTED_PHONE.first, value)
        }

    var areNotificationsEnabled: Boolean
        get() = preferences.getBoolean(PREF_NOTIFICATIONS_ENABLED.first, PREF_NOTIFICATIONS_ENABLED.second)
        set(value) = preferences.edit {
            it.putBoolean(PREF_NOTIFICATIONS_ENABLED.first, value)
        }
    /**
     * This is the only boolean whose default is true, so it reads true on a fresh install and
     * after clearAllPrefs.
     */
    var shouldRequestNotificationsPermission: Boolean
        get() = preferences.getBoolean(PREF_NOTIFICATIONS_SHOULD_REQUEST.first, PREF_NOTIFICATIONS_SHOULD_REQUEST.second)
        set(value) = preferences.edit {
            it.putBoolean(PREF_NOTIFICATIONS_SHOULD_REQUEST.first, value)
        }
    var isLoginSkipped: Boolean
        get() = preferences.getBoolean(PREF_SKIPPED_LOGIN.first, PREF_SKIPPED_LOGIN.second)
        set(value) = preferences.edit {
            it.putBoolean(PREF_SKIPPED_LOGIN.first, value)
        }
    var userAddress: String?
        get() = preferences.getString(PREF_USER_ADDRESS.first, PREF_USER_ADDRESS.second)
        set(value) = preferences.edit {
            it.putString(PREF_USER_ADDRESS.first, value)
        }

    /**
     * Stored separately from isLocaleSelected. Setting one does not change the other.
     */
    var selectedLocale: String?
        get() = preferences.getString(PREF_SELECTED_LOCALE.first, PREF_SELECTED_LOCALE.second)
        set(value) = preferences.edit {
            it.putString(PREF_SELECTED_LOCALE.first, value)
        }

    var currentOrderId: String?
        get() = preferences.getString(PREF_CURRENT_ORDER_ID.first, PREF_CURRENT_ORDER_ID.second)
        set(value) = preferences.edit {
            it.putString(PREF_CURRENT_ORDER_ID.first, value)
        }

    /**
     * Starts at 0. Any int, including a negative one, is stored as given.
     */
    var userBonuses: Int
        get() = preferences.getInt(PREF_USR_BONUSES.first, PREF_USR_BONUSES.second)
        set(value) = preferences.edit {
            it.putInt(PREF_USR_BONUSES.first, value)
        }

    /**
     * Same stored value as regAccType, because both use the key "user_role".
     */
    var userRole: String?
        get() = preferences.getString(PREF_USER_ROLE.first, PREF_USER_ROLE.second)
        set(value) = preferences.edit {
            it.putString(PREF_USER_ROLE.first, value)
        }

    var isCurrentStudent: Boolean
            get() = preferences.getBoolean(PREF_USER_IS_CURRENT_STUDENT.first, PREF_USER_IS_CURRENT_STUDENT.second)
    set(value) = preferences.edit {
        it.putBoolean(PREF_USER_IS_CURRENT_STUDENT.first, value)
    }

    var isRegistryCompleted: Boolean
        get() = preferences.getBoolean(PREF_IS_REGISTRY_COMPLETED.first, PREF_IS_REGISTRY_COMPLETED.second)
        set(value) = preferences.edit {
            it.putBoolean(PREF_IS_REGISTRY_COMPLETED.first, value)
        }

    /**
     * Expected values are CATALOG_LINEAR or CATALOG_GRID, but any other int is stored and returned
     * unchanged.
     */
    var catalogViewMode: Int
        get() = preferences.getInt(PREF_VIEW_CATEGORY_TYPE.first, PREF_VIEW_CATEGORY_TYPE.second)
        set(value) = preferences.edit {
            it.putInt(PREF_VIEW_CATEGORY_TYPE.first, value)
        }
}

/*
 * Builds the uk, en and ru language options and marks the one equal to the stored selected locale.
 * A stored value that matches none selects no option.
 */
package pro.maximus.homestaff.data.model

import pro.maximus.homestaff.R
import pro.maximus.homestaff.utils.SharedPrefs

fun getLocaleList() = listOf(
    LocaleModel("uk", R.string.locale_ua,
        SharedPrefs.selectedLocale == "uk"),
    LocaleModel("en", R.string.locale_en,
        SharedPrefs.selectedLocale == "en"),
    LocaleModel("ru", R.string.locale_ru,
        SharedPrefs.selectedLocale == "ru"),
)

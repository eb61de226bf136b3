/*
 * Language option: its code, a string resource id for its label, and a selection flag.
 */
package pro.maximus.homestaff.data.model

data class LocaleModel(
    val localeCode: String,
    val localeTitle: Int,
    val isSelected: Boolean,
)

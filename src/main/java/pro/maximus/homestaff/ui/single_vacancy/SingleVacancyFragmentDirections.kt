/*
 * Exposes the navigation actions reachable from the single-vacancy screen by forwarding each call
 * to MainNavDirections, passing the vacancy id and the isFromMain flag through unchanged.
 */
package pro.maximus.homestaff.ui.single_vacancy

import androidx.navigation.NavDirections
import pro.maximus.homestaff.MainNavDirections

/**
 * The constructor is private, so these actions are reached only through the companion.
 */
class SingleVacancyFragmentDirections private constructor() {
    companion object {
        fun openSuccess(): NavDirections = MainNavDirections.openSuccess()

        fun openFilterFragment(): NavDirections = MainNavDirections.openFilterFragment()

        fun openSingleVacancy(vacancyId: Int = 0): NavDirections =
            MainNavDirections.openSingleVacancy(vacancyId)

        fun openProfileFragment(isFromMain: Boolean = false): NavDirections =
            MainNavDirections.openProfileFragment(isFromMain)
    }
}

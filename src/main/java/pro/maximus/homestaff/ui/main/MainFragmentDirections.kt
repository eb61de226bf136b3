/*
 * Exposes the main screen's navigation actions, each delegating to the matching MainNavDirections
 * action; vacancyId defaults to 0 and isFromMain to false. The private constructor leaves only the
 * companion functions usable.
 */
package pro.maximus.homestaff.ui.main

import androidx.navigation.NavDirections
import pro.maximus.homestaff.MainNavDirections

class MainFragmentDirections private constructor() {
    companion object {
        fun openSuccess(): NavDirections = MainNavDirections.openSuccess()

        fun openFilterFragment(): NavDirections = MainNavDirections.openFilterFragment()

        fun openSingleVacancy(
            vacancyId: Int = 0
        ): NavDirections = MainNavDirections.openSingleVacancy(vacancyId)

        fun openProfileFragment(
            isFromMain: Boolean = false
        ): NavDirections = MainNavDirections.openProfileFragment(isFromMain)
    }
}

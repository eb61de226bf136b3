/*
 * Exposes the success, filter, single-vacancy and profile routes as static factories that each
 * delegate to MainNavDirections, with vacancyId defaulting to 0 and isFromMain to false here.
 */
package pro.maximus.homestaff.ui.single_vacancy

import androidx.navigation.NavDirections
import pro.maximus.homestaff.MainNavDirections

class ApplySuccessFragmentDirections private constructor() {
    companion object {
        fun openSuccess() = MainNavDirections.openSuccess()

        fun openFilterFragment(): NavDirections = MainNavDirections.openFilterFragment()

        fun openSingleVacancy(vacancyId: Int = 0): NavDirections =
            MainNavDirections.openSingleVacancy(vacancyId)

        fun openProfileFragment(isFromMain: Boolean = false): NavDirections =
            MainNavDirections.openProfileFragment(isFromMain)
    }
}

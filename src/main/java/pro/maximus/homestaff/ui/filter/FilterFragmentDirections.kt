/*
 * Exposes the navigation actions available from the filter screen by delegating each one to the
 * matching MainNavDirections factory, with the same defaults of 0 for vacancyId and false for
 * isFromMain.
 */
package pro.maximus.homestaff.ui.filter

import androidx.navigation.NavDirections

import pro.maximus.homestaff.MainNavDirections

class FilterFragmentDirections private constructor() {
  companion object {
    fun openSuccess(): NavDirections = MainNavDirections.openSuccess()

    fun openFilterFragment(): NavDirections = MainNavDirections.openFilterFragment()

    fun openSingleVacancy(vacancyId: Int = 0): NavDirections =
        MainNavDirections.openSingleVacancy(vacancyId)

    fun openProfileFragment(isFromMain: Boolean = false): NavDirections =
        MainNavDirections.openProfileFragment(isFromMain)
  }
}

/*
 * Builds the NavDirections for four navigation actions. The two without arguments use
 * ActionOnlyNavDirections. The vacancy and profile actions each wrap their one argument in a
 * private data class, which puts it into a fresh Bundle on every getArguments call. Callers see
 * only the NavDirections type, through the companion factories.
 */
package pro.maximus.homestaff

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The global actions of the main_nav graph. The argument keys must match the graph's argument
 * names, which SingleVacancyFragmentArgs and the profile screen read back.
 */
class MainNavDirections private constructor() {
    /**
     * As a data class it has value equality, so two directions built with the same vacancy id
     * compare equal.
     */
    private data class OpenSingleVacancy(
        val vacancyId: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.open_single_vacancy

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("vacancy_id", this.vacancyId)
            return result
        }
    }

    private data class OpenProfileFragment(
        val isFromMain: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.open_profile_fragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("isFromMain", this.isFromMain)
            return result
        }
    }

    companion object {
        fun openSuccess(): NavDirections = ActionOnlyNavDirections(R.id.open_success)

        fun openFilterFragment(): NavDirections = ActionOnlyNavDirections(R.id.open_filter_fragment)

        fun openSingleVacancy(vacancyId: Int = 0): NavDirections = OpenSingleVacancy(vacancyId)

        fun openProfileFragment(isFromMain: Boolean = false): NavDirections =
            OpenProfileFragment(isFromMain)
    }
}

package pro.maximus.homestaff

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The global actions of the registry_nav graph; neither takes an argument.
 */
class RegistryNavDirections private constructor() {
    companion object {
        fun openWorkSelect(): NavDirections = ActionOnlyNavDirections(R.id.open_work_select)

        fun openCountrySelect(): NavDirections = ActionOnlyNavDirections(R.id.open_country_select)
    }
}

/*
 * Exposes navigation actions under this fragment's name by handing each call to
 * RegistryNavDirections.
 */
package pro.maximus.homestaff.ui.register.fragment

import androidx.navigation.NavDirections

import pro.maximus.homestaff.RegistryNavDirections

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class WorkSelectFragmentDirections private constructor() {
    companion object {
        fun openWorkSelect(): NavDirections {
            return RegistryNavDirections.openWorkSelect()
        }

        fun openCountrySelect(): NavDirections {
            return RegistryNavDirections.openCountrySelect()
        }
    }
}

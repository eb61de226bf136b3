/*
 * Converts a single integer argument, stored under the key "vacancy_id", between this class and a
 * Bundle or SavedStateHandle. Both readers fall back to 0 when the key is missing, which matches
 * the constructor default, so a missing argument never fails.
 */
package pro.maximus.homestaff.ui.single_vacancy

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SingleVacancyFragmentArgs(
    val vacancyId: Int = 0
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Writers and readers must use this exact key; with a mismatched key, the reader would
        // silently return 0.
        result.putInt("vacancy_id", this.vacancyId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("vacancy_id", this.vacancyId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SingleVacancyFragmentArgs {
            bundle.setClassLoader(SingleVacancyFragmentArgs::class.java.classLoader)
            val __vacancyId : Int
            if (bundle.containsKey("vacancy_id")) {
                __vacancyId = bundle.getInt("vacancy_id")
            } else {
                __vacancyId = 0
            }
            return SingleVacancyFragmentArgs(__vacancyId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SingleVacancyFragmentArgs {
            val __vacancyId : Int?
            if (savedStateHandle.contains("vacancy_id")) {
                __vacancyId = savedStateHandle["vacancy_id"]
                // A key that is present but holds null is rejected rather than defaulted. For
                // example, a handle containing vacancy_id = null throws here instead of giving 0.
                if (__vacancyId == null) {
                    throw IllegalArgumentException("Argument \"vacancy_id\" of type integer"
                            + " does not support null values")
                }
            } else {
                __vacancyId = 0
            }
            return SingleVacancyFragmentArgs(__vacancyId)
        }
    }
}

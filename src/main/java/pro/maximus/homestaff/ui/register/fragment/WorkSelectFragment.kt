/*
 * Registration step where the user picks at least one work type. The view model loads the types
 * and publishes them through workTypesLiveData, and the observer rebuilds the Epoxy list on each
 * emission. Tapping a row passes its id to chooseWorkType. Continue reads the current list and
 * goes on only if some item is selected: it saves the filters, then opens country select.
 */
package pro.maximus.homestaff.ui.register.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

import pro.maximus.homestaff.R
import pro.maximus.homestaff.RegistryNavDirections
import pro.maximus.homestaff.databinding.FragmentWorkSelectBinding
import pro.maximus.homestaff.ui.epoxy_models.SelectableWithIconModeItem_
import pro.maximus.homestaff.utils.showValidationError

class WorkSelectFragment : Fragment(R.layout.fragment_work_select) {
    private val binding by viewBinding(FragmentWorkSelectBinding::bind)
    private val viewModel by viewModel<RegistryViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, including after returning from the back stack; results
        // arrive only through the observer below.
        viewModel.loadWorkTypes()

        binding.continueBtn.setOnClickListener {
            // The value is null until the first load lands, and a null value falls through to the
            // validation error.
            val selected = viewModel.workTypesLiveData.value
                ?.filter { it.isSelected }

            // For example, three loaded types with none selected filter to an empty list, which
            // shows select_minimum instead of navigating.
            if (selected != null && selected.isNotEmpty()) {
                // Saving happens before navigation, so the next screen sees the saved selection.
                viewModel.saveWorkTypeFilters()
                findNavController().navigate(RegistryNavDirections.openCountrySelect())
            } else {
                showValidationError(R.string.select_minimum)
            }
        }

        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed, so
        // binding is never touched after that.
        viewModel.workTypesLiveData.observe(viewLifecycleOwner) { workTypes ->
            binding.epoxyContent.withModels {
                // Each model id combines "work_type" with the type's id, which keeps rows stable
                // across rebuilds.
                workTypes.forEach { workType ->
                    add(
                        SelectableWithIconModeItem_()
                            .id("work_type", workType.id.toLong())
                            .title(workType.title)
                            .selected(workType.isSelected)
                            .iconLink(workType.imageLink)
                            .hideIcon(false)
                            .onItemClick { _, _, _, _ ->
                                viewModel.chooseWorkType(workType.id)
                            }
                    )
                }
            }
        }
    }
}

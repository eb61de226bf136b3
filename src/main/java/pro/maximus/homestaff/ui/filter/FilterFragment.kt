/*
 * Shows a filter screen with two tabs, work types and countries, whose contents come from
 * FilterViewModel. On view creation it asks the view model to load filters, then observes three
 * LiveData streams. The tab state redraws the Epoxy list and the tab highlighting. The update
 * result, on SUCCESS, hides the loader, posts a reload flag to the previous screen and pops back.
 * Common events show server errors. Tab buttons, item clicks and the continue button only forward
 * calls to the view model, so all selection state stays there.
 */
package pro.maximus.homestaff.ui.filter

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

import pro.maximus.homestaff.R
import pro.maximus.homestaff.databinding.FragmentFilterBinding
import pro.maximus.homestaff.ui.epoxy_models.SelectableWithIconModeItem_
import pro.maximus.homestaff.utils.showLoader
import pro.maximus.homestaff.utils.showServError
import pro.maximus.sunrise.data.CommonEvents

class FilterFragment : Fragment(R.layout.fragment_filter) {

    /**
     * Key and bundle entry under which the reload flag is returned to whoever listens for this
     * fragment's result.
     */
    companion object {
        const val RELOAD_KEY = "reload"
        const val RELOAD_VALUE = "reload_value"
    }

    private val binding : FragmentFilterBinding by viewBinding(FragmentFilterBinding::bind)
    private val viewModel: FilterViewModel by viewModel()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backBtn.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.continueBtn.setOnClickListener {
            // The loader stays visible until either a SUCCESS update result or a ShowServerError
            // event arrives; no other outcome hides it.
            showLoader(true)
            viewModel.applyFilters()
        }



        // Loading starts before the observers below attach, which works because LiveData delivers
        // its latest value when an observer subscribes.
        viewModel.loadFilters(requireContext())
        viewModel.filterUpdateResult.observe(viewLifecycleOwner, Observer {
            if (it == FilterViewModel.FilterUpdateResult.SUCCESS) {
                showLoader(false)
                // The flag is posted before popping, so the destination beneath can reload its
                // list when it resumes.
                setFragmentResult(RELOAD_KEY, bundleOf(RELOAD_VALUE to true))
                findNavController().popBackStack()
            }
        })

        viewModel.commonEvents.observe(viewLifecycleOwner, Observer {
            if (it is CommonEvents.ShowServerError) {
                showLoader(false)
                showServError(it)
            }
        })

        binding.workTypesBtn.setOnClickListener {
            viewModel.changeFilterType(FilterViewModel.ViewType.WORK_TYPES)
        }

        binding.countriesTypesBtn.setOnClickListener {
            viewModel.changeFilterType(FilterViewModel.ViewType.COUNTRIES)
        }

        // Every emitted state redraws both the tab highlight and the whole list, so selecting an
        // item or switching tabs needs only a new state from the view model.
        viewModel.stateLiveData.observe(viewLifecycleOwner, Observer {state ->
            state?.let {
                changeSelector(it.viewType)
                // Epoxy rebuilds the model list on each call and diffs it by id, so unchanged rows
                // keep their views.
                binding.epoxyContent.withModels {


                    when(it.viewType) {
                        FilterViewModel.ViewType.WORK_TYPES -> {
                            // Each row's id combines "work_type" with the item id, for example
                            // type id 5 gives the id pair ("work_type", 5L).
                            it.workTypesList.forEach { type ->
                                SelectableWithIconModeItem_()
                                    .id("work_type", type.id.toLong())
                                    .title(type.title)
                                    .selected(type.isSelected)
                                    .iconLink(type.imageLink)
                                    .hideIcon(false)
                                    .onItemClick { _, _, _, _ ->
                                        viewModel.chooseWorkType(type.id)
                                    }
                                    .addTo(this)
                            }
                        }
                        FilterViewModel.ViewType.COUNTRIES -> {
                            // Country rows hide the icon and set no icon link, unlike work-type
                            // rows.
                            it.countriesList.forEach { country ->
                                SelectableWithIconModeItem_()
                                    .id("work_type", country.id.toLong())
                                    .title(country.title)
                                    .selected(country.isSelected)
                                    .hideIcon(true)
                                    .onItemClick { _, _, _, _ ->
                                        viewModel.chooseCountry(country.id)
                                    }
                                    .addTo(this)
                            }
                        }
                    }
                }
            }
        })

    }

    /**
     * Calls dropSelection first so both tabs start greyed and transparent, then whitens the active
     * one; for example, switching from WORK_TYPES to COUNTRIES leaves workTypesBtn grey and makes
     * countriesTypesBtn white with dark text.
     */
    private fun changeSelector(filterType: FilterViewModel.ViewType) {
        val selectedBackground = ContextCompat.getColor(requireContext(), android.R.color.white)
        val selectedTextColor = ContextCompat.getColor(requireContext(), R.color.dark_text)

        dropSelection()

        when (filterType) {
            FilterViewModel.ViewType.WORK_TYPES -> {
                binding.workTypesBtn.backgroundTintList = ColorStateList.valueOf(selectedBackground)
                binding.workTypesBtn.setTextColor(ColorStateList.valueOf(selectedTextColor))
            }
            FilterViewModel.ViewType.COUNTRIES -> {
                binding.countriesTypesBtn.backgroundTintList = ColorStateList.valueOf(selectedBackground)
                binding.countriesTypesBtn.setTextColor(ColorStateList.valueOf(selectedTextColor))
            }
        }
    }

    /**
     * Resets both tab buttons to a transparent tint with 40% dark text, the unselected look.
     */
    private fun dropSelection() {
        val grayTextColor = ContextCompat.getColor(requireContext(), R.color.dark_text_40)
        val dropTint = ContextCompat.getColor(requireContext(), android.R.color.transparent)

        binding.workTypesBtn.backgroundTintList = ColorStateList.valueOf(dropTint)
        binding.workTypesBtn.setTextColor(ColorStateList.valueOf(grayTextColor))

        binding.countriesTypesBtn.backgroundTintList = ColorStateList.valueOf(dropTint)
        binding.countriesTypesBtn.setTextColor(ColorStateList.valueOf(grayTextColor))
    }
}

/*
 * Shows the countries as a selectable list and, on continue, saves them only if at least one is
 * selected. The view model loads the list, and each tap goes back to it through chooseCountry.
 * Each new list it publishes rebuilds every row.
 */
package pro.maximus.homestaff.ui.register.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import by.kirich1409.viewbindingdelegate.viewBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

import pro.maximus.homestaff.R
import pro.maximus.homestaff.databinding.FragmentCountrySelectBinding
import pro.maximus.homestaff.ui.MainActivity
import pro.maximus.homestaff.ui.epoxy_models.SelectableWithIconModeItem_
import pro.maximus.homestaff.utils.showServError
import pro.maximus.homestaff.utils.showValidationError
import pro.maximus.sunrise.data.CommonEvents

/**
 * The last registration screen: the countries to work in, "all Europe" first. Continuing opens
 * the vacancy list in place of the registration.
 */
class CountrySelectFragment : Fragment(R.layout.fragment_country_select) {
    private val binding by viewBinding(FragmentCountrySelectBinding::bind)
    private val viewModel by viewModel<RegistryViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.loadCountries(requireContext())

        binding.continueBtn.setOnClickListener {
            // Reads the list as last published; when none has arrived yet the result is null,
            // which counts the same as no selection.
            val selected = viewModel.countriesLiveData.value?.filter { it.isSelected }

            if (!selected.isNullOrEmpty()) {
                viewModel.saveCountriesFilters()
                startActivity(Intent(requireContext(), MainActivity::class.java))
                // Finishing this activity after starting MainActivity keeps the back button from
                // returning to registration.
                requireActivity().finish()
            } else {
                showValidationError(R.string.select_minimum)
            }
        }

        // Only server errors are handled here; other events from the view model are ignored.
        viewModel.commonEvents.observe(viewLifecycleOwner) {
            if (it is CommonEvents.ShowServerError) showServError(it)
        }

        viewModel.countriesLiveData.observe(viewLifecycleOwner) { countries ->
            binding.epoxyContent.withModels {
                // The "country" key together with the id keeps each row's id stable across
                // rebuilds, so Epoxy matches the same country between lists.
                countries.forEach { country ->
                    add(
                        SelectableWithIconModeItem_()
                            .id("country", country.id.toLong())
                            .title(country.title)
                            .selected(country.isSelected)
                            .hideIcon(true)
                            .onItemClick { _, _, _, _ ->
                                viewModel.chooseCountry(country.id)
                            }
                    )
                }
            }
        }
    }
}

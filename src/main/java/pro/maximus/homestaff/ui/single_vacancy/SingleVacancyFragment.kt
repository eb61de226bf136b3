/*
 * Shows one vacancy picked by the navigation argument's id and lets the user apply to it. The
 * fragment asks MainViewModel to fetch the vacancy, then renders stateSingle into an Epoxy list
 * and sets whether the continue button is visible. Tapping the button calls applyForVacancy.
 * Events from commonEvents then hide or show the loader, open the success screen or show a server
 * error.
 */
package pro.maximus.homestaff.ui.single_vacancy

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import pro.maximus.homestaff.MainNavDirections
import pro.maximus.homestaff.R
import pro.maximus.homestaff.databinding.FragmentSingleVacancyBinding
import pro.maximus.homestaff.ui.MainActivity
import pro.maximus.homestaff.ui.epoxy_models.vacancyModeItem
import pro.maximus.homestaff.ui.main.MainViewModel
import pro.maximus.homestaff.utils.invisible
import pro.maximus.homestaff.utils.show
import pro.maximus.homestaff.utils.showLoader
import pro.maximus.sunrise.data.CommonEvents
import androidx.fragment.app.Fragment

class SingleVacancyFragment : Fragment(R.layout.fragment_single_vacancy) {

    private val binding by viewBinding(FragmentSingleVacancyBinding::bind)

    private val viewModel: MainViewModel by viewModel()

    private val args: SingleVacancyFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backBtn.setOnClickListener { findNavController().popBackStack() }
        // The fetch runs on each view creation, so coming back from the success screen loads the
        // vacancy again.
        viewModel.fetchSingleVacancy(args.vacancyId)
        viewModel.stateSingle.observe(viewLifecycleOwner) { state ->
            if (state != null) {
                showLoader(state.isLoading)
                if (!state.isLoading) {
                    // The button shows only after loading ends and the user has not already
                    // applied; a null vacancy or null flag counts as not applied, while
                    // isLoading=false with the flag true hides it.
                    if (state.vacancy?.isCurrentUserSendReview != true) {
                        binding.continueBtn.show()
                    } else binding.continueBtn.invisible()
                } else binding.continueBtn.invisible()

                // The models are rebuilt on every state; with no vacancy the list is empty.
                binding.epoxyContent.withModels {
                    state.vacancy?.let {
                        vacancyModeItem {
                            // Prefixing the vacancy id keeps the item's Epoxy id stable across
                            // rebuilds, so diffing updates it in place.
                            id("vacancy_single_item_", it.id.toLong())
                            title(it.title)
                            salary(it.sum)
                            orderNum(getString(R.string.vacancy_order, it.orderNumber))
                            details(it.descriptionHtmlSpanned())
                            requirenemntes(it.requirementsHtmlSpanned())
                            responsibilities(it.responsibilitiesHtmlSpanned())
                            layout(R.layout.layout_vacancy_full_item)
                            country(it.getCountriesValue())
                            agency(it.agent?.title)
                            date(it.getConvertedDateFromPublishSeconds())
                            age(it.getAgeRange(requireContext()))
                            placeOfWork(null)
                        }
                    }
                }
            }
        }
        binding.continueBtn.setOnClickListener {
            // The loader appears at once; HideLoader, Proceed or ShowServerError from commonEvents
            // later hides it.
            showLoader(true)
            viewModel.applyForVacancy(args.vacancyId)
        }
        viewModel.commonEvents.observe(viewLifecycleOwner) {
            when (it) {
                CommonEvents.HideLoader -> {
                    showLoader(false)
                }
                CommonEvents.Proceed -> {
                    showLoader(false)
                    // Proceed means the apply call succeeded, so the success screen opens, and
                    // that screen posts the RELOAD_KEY result.
                    findNavController().navigate(MainNavDirections.openSuccess())
                }
                CommonEvents.ShowLoader -> {
                    showLoader(true)
                }
                is CommonEvents.ShowServerError -> {
                    // The server_error text is filled with the code and message, and nothing is
                    // shown if the host activity is not a MainActivity.
                    showLoader(false)
                    (requireActivity() as? MainActivity)?.showValidationError(
                        getString(
                            R.string.server_error, it.code, it.message
                        )
                    )
                }
                is CommonEvents.ShowValidationError -> {}
            }
        }
    }
}

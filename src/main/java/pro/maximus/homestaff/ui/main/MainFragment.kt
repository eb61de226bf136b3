/*
 * Shows the vacancy list screen: it requests vacancies when the view is created and renders each
 * emitted view-model state through an Epoxy controller, along with the loader, empty state,
 * profile avatar and a pluralized count. The settings button opens the filter screen, and the
 * avatar opens the profile screen. The controller builds one item per vacancy and asks for the
 * next page when the last item binds. Any filter result received while resumed triggers a reload.
 * A notification-permission answer is stored in SharedPrefs, and a granted answer also makes the
 * view model save an id.
 */
package pro.maximus.homestaff.ui.main

import android.Manifest
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.paris.extensions.layoutMarginBottomDp
import com.airbnb.paris.extensions.style
import com.bumptech.glide.Glide
import org.koin.androidx.viewmodel.ext.android.viewModel
import pro.maximus.homestaff.MainNavDirections
import pro.maximus.homestaff.R
import pro.maximus.homestaff.data.model.VacancyStatus
import pro.maximus.homestaff.databinding.FragmentMainBinding
import pro.maximus.homestaff.ui.epoxy_models.vacancyModeItem
import pro.maximus.homestaff.ui.filter.FilterFragment
import pro.maximus.homestaff.utils.SharedPrefs
import pro.maximus.homestaff.utils.hide
import pro.maximus.homestaff.utils.show
import pro.maximus.homestaff.utils.showLoader

class MainFragment : Fragment(R.layout.fragment_main) {

    private val binding by viewBinding(FragmentMainBinding::bind)
    private val viewModel: MainViewModel by viewModel()
    /**
     * This is an inner class so the controller can reach this fragment's navController and
     * viewModel; one controller lives as long as the fragment instance.
     */
    private val mainController = MainController()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.fetchVacancies()
        binding.epoxyContent.setController(mainController)
        viewModel.state.observe(viewLifecycleOwner) {
            // Null states are skipped, so the screen keeps whatever it rendered last.
            it ?: return@observe

            showLoader(it.isLoading)
            if (it.isEmpty) {
                binding.emptyState.show()
            } else {
                binding.emptyState.hide()
            }

            // The avatar is reloaded on every state emission; if the stored photo fails to load,
            // ic_add_photo is shown instead.
            Glide.with(requireContext())
                .load(SharedPrefs.profilePhoto)
                .error(R.drawable.ic_add_photo)
                .into(binding.profileAvatar)
            // The size is passed twice: once to choose the plural form and once as the format
            // argument, so 1 and 5 items can produce different wordings.
            binding.totalCountHolder.text =
                requireContext().resources.getQuantityString(R.plurals.rides_qnty, it.vacanciesList.size, it.vacanciesList.size)

            // Hands the state to the controller, which then runs buildModels with it.
            mainController.setData(it)
        }

        binding.settingsBtn.setOnClickListener {
            findNavController().navigate(
                MainNavDirections.openFilterFragment()
            )
        }

        binding.profileAvatar.setOnClickListener {
            findNavController().navigate(
                MainNavDirections.openProfileFragment(true)
            )
        }
        // Asks until the user has answered once; the callback below records the answer.
        if (SharedPrefs.shouldRequestNotificationsPermission) {
            pushNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    override fun onResume() {
        super.onResume()
        // Registering again on each resume replaces the previous RELOAD_KEY listener. Any result
        // triggers a reload, whatever RELOAD_VALUE holds.
        setFragmentResultListener(FilterFragment.RELOAD_KEY) { requestKey, bundle ->
            Log.e("RELOAD", "result -> $bundle")
            bundle.getBoolean(FilterFragment.RELOAD_VALUE)
            viewModel.fetchVacancies(true)
        }
    }

    /**
     * This is created as a property initializer so the launcher is registered while the fragment
     * is being constructed, before it starts, as the Activity Result API requires.
     */
    private val pushNotificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            Log.e("PUSH", "push permission! $it")
            SharedPrefs.areNotificationsEnabled = it
            // This flag is cleared whatever the answer, so a denial also stops later prompts.
            SharedPrefs.shouldRequestNotificationsPermission = false
            if (it) {
                viewModel.saveOnesignalId()
            }
        }

    inner class MainController : TypedEpoxyController<MainViewModel.State>() {
        override fun buildModels(data: MainViewModel.State) {
            data.vacanciesList.forEachIndexed { index, vacancy ->
                vacancyModeItem {
                    // Because the id comes from the vacancy id, an item keeps the same identity
                    // across state updates and reloads.
                    id("vacancy_item_", vacancy.id.toLong())
                    status(
                        when {
                            vacancy.isCurrentUserSendReview -> VacancyStatus.MADE_REVIEW
                            else -> VacancyStatus.NEW
                        }
                    )
                    title(vacancy.title)
                    salary(vacancy.sum)
                    details(vacancy.descriptionHtmlSpanned())
                    country(vacancy.getCountriesValue())
                    // A vacancy without an agent passes null here.
                    agency(vacancy.agent?.title)

                    onItemClick { model, parentView, clickedView, position ->
                        findNavController().navigate(
                            MainNavDirections.openSingleVacancy(vacancy.id)
                        )
                    }

                    onBind { model, holder, position ->
                        // Binding the last item loads the next page
                        if (index == data.vacanciesList.lastIndex) {
                            // The index is captured during this build, so only the item built last
                            // for this state fetches more; after the list grows, the trigger moves
                            // to the new last item.
                            viewModel.fetchVacancies(false)
                        }
                        // The 10dp bottom margin is applied to every item each time it binds.
                        holder.rootView.style {
                            layoutMarginBottomDp(10)
                        }
                    }

                }
            }
        }
    }
}

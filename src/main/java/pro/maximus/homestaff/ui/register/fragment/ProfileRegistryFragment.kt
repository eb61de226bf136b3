/*
 * Collects name, phone, birthday, photo and push consent into the view model as the user edits,
 * and saves through saveUser on continue. The view model answers through commonEvents, whose
 * loader and error events drive the activity's indicators. Proceed either pops back to the caller
 * or moves on to work type selection, depending on isFromMain.
 */
package pro.maximus.homestaff.ui.register.fragment

import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import com.bumptech.glide.Glide

import org.koin.androidx.viewmodel.ext.android.viewModel

import pro.maximus.homestaff.R
import pro.maximus.homestaff.RegistryNavDirections
import pro.maximus.homestaff.databinding.FragmentProfileRegistryBinding
import pro.maximus.homestaff.utils.showLoader
import pro.maximus.homestaff.utils.showServError
import pro.maximus.homestaff.utils.showValidationError
import pro.maximus.sunrise.data.CommonEvents

/**
 * The profile form: during registration it leads on to the work types; opened from the vacancy
 * list (isFromMain) it first loads the profile and returns once saved.
 */
class ProfileRegistryFragment : Fragment(R.layout.fragment_profile_registry) {
    private val binding by viewBinding(FragmentProfileRegistryBinding::bind)
    private val viewModel by viewModel<RegistryViewModel>()

    /**
     * Read from the arguments on each access; missing arguments or a missing key mean the
     * registration flow.
     */
    private val isFromMain get() = arguments?.getBoolean("isFromMain") ?: false

    /**
     * Registered as a property so it exists before the fragment starts, as the Activity Result API
     * requires; a cancelled pick delivers null and changes nothing.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri ?: return@registerForActivityResult
        viewModel.saveImage(uri)
        Glide.with(this).load(uri).into(binding.addPhoto)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every edit is copied into the view model at once, so saveUser sees the current text
        // without reading the views.
        binding.inputCredentials.doAfterTextChanged { viewModel.credentials = it?.toString() }
        binding.inputPhone.doAfterTextChanged { viewModel.phone = it?.toString() }
        binding.inputBirthday.doAfterTextChanged { viewModel.birthday = it?.toString() }
        binding.addPhoto.setOnClickListener { pickImage.launch("image/*") }

        // The state text follows the switch however it changes; only a tap changes the push
        // subscription.
        binding.bonusPointsSwitch.setOnCheckedChangeListener { _, checked ->
            binding.notificationsState.setText(if (checked) R.string.notifications_on else R.string.notifications_off)
        }
        binding.bonusPointsSwitch.setOnClickListener {
            viewModel.changeNotifications(binding.bonusPointsSwitch.isChecked)
        }
        binding.continueBtn.setOnClickListener { viewModel.saveUser() }

        if (isFromMain) {
            binding.continueBtn.setText(R.string.save_btn)
            // Filling the fields with setText triggers the watchers above, so the loaded values
            // also reach the view model. Setting isChecked fires only the checked listener, never
            // changeNotifications.
            viewModel.profileLiveData.observe(viewLifecycleOwner) { profile ->
                binding.inputCredentials.setText(profile.name)
                binding.inputPhone.setText(profile.phone)
                binding.inputBirthday.setText(profile.birthday)
                binding.bonusPointsSwitch.isChecked = profile.optedIn
                Glide.with(this).load(profile.photoLink).error(R.drawable.ic_add_photo).into(binding.addPhoto)
            }
            viewModel.fetchProfile()
        }

        viewModel.commonEvents.observe(viewLifecycleOwner) {
            // Each event that ends a request hides the loader first; events not listed here are
            // ignored.
            when (it) {
                CommonEvents.ShowLoader -> showLoader(true)
                CommonEvents.HideLoader -> showLoader(false)
                is CommonEvents.ShowValidationError -> {
                    showLoader(false)
                    showValidationError(it.errorRes)
                }
                is CommonEvents.ShowServerError -> {
                    showLoader(false)
                    showServError(it)
                }
                CommonEvents.Proceed -> {
                    showLoader(false)
                    if (isFromMain) {
                        showValidationError(R.string.profile_updated, R.color.green)
                        // The green confirmation is shown first, then the back stack returns to
                        // the screen that opened the form.
                        findNavController().popBackStack()
                    } else {
                        findNavController().navigate(RegistryNavDirections.openWorkSelect())
                    }
                }
            }
        }
    }
}

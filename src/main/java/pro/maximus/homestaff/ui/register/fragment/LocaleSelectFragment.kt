/*
 * Lists the available languages for a single choice and stores the chosen code in SharedPrefs
 * before moving on to the profile form. The selection lives in the view model: a tap calls
 * selectLocale. Each list it publishes both rebuilds the rows and switches the screen's own texts.
 */
package pro.maximus.homestaff.ui.register.fragment

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import by.kirich1409.viewbindingdelegate.viewBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

import pro.maximus.homestaff.R
import pro.maximus.homestaff.databinding.FragmentSelectLocaleBinding
import pro.maximus.homestaff.ui.epoxy_models.simpleSelectableModeItem
import pro.maximus.homestaff.utils.SharedPrefs
import pro.maximus.homestaff.utils.showValidationError

/**
 * The first registration screen: the app's language, whose texts follow the language selected.
 */
class LocaleSelectFragment : Fragment(R.layout.fragment_select_locale) {
    private val binding by viewBinding(FragmentSelectLocaleBinding::bind)
    private val viewModel by viewModel<RegistryViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.continueBtn.setOnClickListener {
            // Only the first selected entry is used; with no list published yet or nothing
            // selected, the user gets the select_minimum message.
            val selected = viewModel.localesLiveData.value?.firstOrNull { it.isSelected }
            if (selected != null) {
                SharedPrefs.selectedLocale = selected.localeCode
                // isLocaleSelected is set only here, right after a language code has been stored.
                SharedPrefs.isLocaleSelected = true
                findNavController().navigate(R.id.profile_registry_fragmet)
            } else {
                showValidationError(R.string.select_minimum)
            }
        }

        viewModel.localesLiveData.observe(viewLifecycleOwner) { locales ->
            // Title, description and button, in the selected language (English when none is).
            val texts = when (locales.firstOrNull { it.isSelected }?.localeCode) {
                "uk" -> listOf(R.string.select_locale_ua, R.string.select_locale_desc_ua, R.string.select_locale_continue_ua)
                "ru" -> listOf(R.string.select_locale_ru, R.string.select_locale_desc_ru, R.string.select_locale_continue_ru)
                else -> listOf(R.string.select_locale_en, R.string.select_locale_desc_en, R.string.select_locale_continue_en)
            }
            // The list is ordered title, description, button. For example, a selected "ru" entry
            // gives the three _ru strings, while any code other than "uk" and "ru" also gives the
            // _en ones.
            binding.title.setText(texts[0])
            binding.desc.setText(texts[1])
            binding.continueBtn.setText(texts[2])

            binding.epoxyContent.withModels {
                locales.forEach { locale ->
                    simpleSelectableModeItem {
                        // The locale code is the row id, so each language keeps its row across
                        // rebuilds; the title is looked up from the current resources.
                        id(locale.localeCode)
                        title(getString(locale.localeTitle))
                        selected(locale.isSelected)
                        onItemClick { _, _, _, _ ->
                            viewModel.selectLocale(locale.localeCode)
                        }
                    }
                }
            }
        }
    }
}

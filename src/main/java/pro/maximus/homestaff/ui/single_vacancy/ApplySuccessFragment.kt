package pro.maximus.homestaff.ui.single_vacancy

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import pro.maximus.homestaff.R
import pro.maximus.homestaff.databinding.FragmentApplySuccessBinding
import pro.maximus.homestaff.ui.filter.FilterFragment

class ApplySuccessFragment : Fragment(R.layout.fragment_apply_success) {

    private val binding by viewBinding(FragmentApplySuccessBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posted as soon as the view exists, so the RELOAD_KEY listener gets it whether the user
        // taps continue or leaves with system back; recreating the view posts it again.
        setFragmentResult(FilterFragment.RELOAD_KEY, bundleOf(FilterFragment.RELOAD_VALUE to true))
        binding.continueBtn.setOnClickListener {
            findNavController().popBackStack()
        }
    }

}

package pro.maximus.homestaff.ui.register

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import pro.maximus.homestaff.R
import pro.maximus.homestaff.databinding.ActivityRegisterBinding
import pro.maximus.homestaff.utils.hide
import pro.maximus.homestaff.utils.show

/**
 * Hosts the registration graph (nav_register_container), with the loader and the top error bar
 * that its screens use.
 */
class RegisterActivity : AppCompatActivity(R.layout.activity_register) {
    private val binding: ActivityRegisterBinding by viewBinding()

    private val hideError = Runnable { binding.errorHolder.hide() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Dark status bar icons, so they stay visible on a light background.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
    }

    fun loader(show: Boolean) {
        if (show) binding.loader.show()
        else binding.loader.hide()
    }

    /**
     * Shows the text in the error bar for 5000 ms; a new message restarts the wait.
     */
    fun showValidationError(errorText: String) {
        binding.errorText.text = errorText
        binding.errorHolder.show()
        binding.errorHolder.removeCallbacks(hideError)
        binding.errorHolder.postDelayed(hideError, 5000L)
    }
}

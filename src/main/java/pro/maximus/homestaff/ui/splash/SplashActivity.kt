/*
 * Starts the sign-in check as soon as the screen is created and, from its result, opens either
 * registration or the main screen. Errors from the check appear in a dialog whose button starts
 * the check again.
 */
package pro.maximus.homestaff.ui.splash

import android.content.Intent
import android.util.Log
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import pro.maximus.homestaff.R
import pro.maximus.homestaff.databinding.ActivitySplashBinding
import pro.maximus.homestaff.ui.MainActivity
import pro.maximus.homestaff.ui.register.RegisterActivity
import pro.maximus.sunrise.data.CommonEvents

class SplashActivity : AppCompatActivity(R.layout.activity_splash) {

    private val binding: ActivitySplashBinding by viewBinding(ActivitySplashBinding::bind)

    private val viewModel: SplashViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Light status bar appearance makes the system icons dark, so they stay visible on a light
        // background.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true

        viewModel.load()

        viewModel.authResult.observe(this) {
            when(it) {
                SplashViewModel.AuthResult.NEED_REG -> openReg()
                SplashViewModel.AuthResult.COMPLETED_USER -> openMain()
            }
        }

        // Events are logged; a failed sign-in step is shown with a button that runs load() again.
        viewModel.commonEvents.observe(this) {
            Log.e("SPLASH", "stage: $it")
            when(it) {
                // Loader and proceed events cause no change on this screen; only the two error
                // events are shown.
                CommonEvents.ShowLoader -> {}
                CommonEvents.HideLoader -> {}
                is CommonEvents.ShowValidationError -> showError(it.errorText ?: getString(R.string.unexpected_error))
                is CommonEvents.ShowServerError -> showError(getString(R.string.server_error, it.code, it.message))
                CommonEvents.Proceed -> {}
            }
        }
    }

    /**
     * The dialog cannot be dismissed with Back or an outside tap, so the retry button is the only
     * way forward; each press calls load again.
     */
    private fun showError(message: String) {
        AlertDialog.Builder(this)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(R.string.try_again) { _, _ -> viewModel.load() }
            .show()
    }

    private fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the splash from the back stack, so pressing Back on the next screen
        // does not return here.
        finish()
    }

    private fun openReg() {
        startActivity(Intent(this, RegisterActivity::class.java))
        finish()
    }
}

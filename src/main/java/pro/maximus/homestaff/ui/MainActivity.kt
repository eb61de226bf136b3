/*
 * Hosts the app's navigation container and turns OneSignal notification clicks into navigation to
 * a single vacancy. It also gives callers two screen-wide helpers: a loader toggle, and an error
 * bar that slides in and then closes on its own. For the bar, showValidationError sets the color,
 * tap action and text, then calls animateErrorView. That method calls forceCloseError once the
 * slide-in ends. The bar's translation and background color persist between calls, and closing
 * resets the color to red.
 */
package pro.maximus.homestaff.ui

import android.os.Bundle
import android.util.Log
import android.view.animation.OvershootInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.onesignal.OneSignal
import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationClickListener
import com.onesignal.notifications.IPermissionObserver
import pro.maximus.homestaff.MainNavDirections
import pro.maximus.homestaff.R
import pro.maximus.homestaff.databinding.ActivityMainBinding
import pro.maximus.homestaff.utils.dpToPx
import pro.maximus.homestaff.utils.hide
import pro.maximus.homestaff.utils.show

class MainActivity : AppCompatActivity(R.layout.activity_main) {
    private val binding: ActivityMainBinding by viewBinding()

    /**
     * Assigned in onCreate before the click listener is registered, because the listener reads it
     * when a notification is tapped.
     */
    private lateinit var navController: NavController


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A light status bar appearance means dark status bar icons, drawn over a light
        // background.
        WindowInsetsControllerCompat(
            window,
            window.decorView
        ).isAppearanceLightStatusBars = true

        // This assumes nav_main_container in the layout holds a NavHostFragment; any other
        // fragment there makes the cast throw.
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_main_container) as NavHostFragment
        navController = navHost.navController

        // Set up notification clicklistener
        OneSignal.Notifications.addClickListener(object: INotificationClickListener {
            override fun onClick(event: INotificationClickEvent) {
                Log.e("ONESIGNAL", "notification clicked " + event.notification.additionalData)
                try {
                    // A payload without additionalData opens nothing; a missing "entity" or "id"
                    // throws JSONException, so a malformed payload is only logged.
                    val vacancyId = event.notification.additionalData?.getJSONObject("entity")?.getInt("id") ?: return
                    // Uses the main graph's generated directions, so it navigates from whatever
                    // screen is current. For example, a payload of {"entity":{"id":42}} opens
                    // vacancy 42.
                    navController.navigate(MainNavDirections.openSingleVacancy(vacancyId))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })
        // set up permission listener
        try {
            OneSignal.Notifications.addPermissionObserver(object: IPermissionObserver {
                override fun onNotificationPermissionChange(permission: Boolean) {
                    Log.e("ONESIGNAL", "permission changed: $permission")
                }

            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * true shows the loader view and false hides it.
     */
    fun loader(show: Boolean) {
        if (show) binding.loader.show()
        else binding.loader.hide()
    }

    /**
     * A null bgColorRes keeps the card's current color, which is red after any completed close. A
     * click listener is always set, but it does nothing when optionClickAction is null.
     */
    fun showValidationError(errorText: String, bgColorRes: Int? = null, optionClickAction: (() -> Unit)? = null) {
        bgColorRes?.let {
            binding.errorHolder.setCardBackgroundColor(ContextCompat.getColor(this, it))
        }
        binding.errorHolder.setOnClickListener {
            if (optionClickAction != null) {
                optionClickAction()
            }
        }
        binding.errorText.text = errorText
        // Matches the resource id: green bars close after 1000 ms, and every other color, or none,
        // after the default 5000 ms.
        if (bgColorRes == R.color.green) animateErrorView(true, 1000L)
        else animateErrorView(true)
    }

    /**
     * startDealy is not a delay before showing, since setStartDelay is 0; it is passed on to
     * forceCloseError as the time the bar stays visible.
     */
    private fun animateErrorView(autoClose: Boolean, startDealy: Long = 5000L) {
        with (binding.errorHolder) {
            // prepare error view
            clearAnimation()
            Log.e("ERANIM", " fun animate")
            // slide the error bar in, then optionally hide it after startDealy
            this.animate()
                .setDuration(550L)
                .setStartDelay(0L)
                .translationY(0f)
                .setInterpolator(OvershootInterpolator())
                .withStartAction {
                    // Shown as the slide starts so the bar is visible while moving into place.
                    this.show()
                }
                .withEndAction {
                    // Runs only after the 550 ms slide-in ends, so the bar sits in place for
                    // startDealy before sliding out.
                    if (autoClose) this@MainActivity.forceCloseError(startDealy)
                }
                .start()
        }
    }

    private fun forceCloseError(startDealy: Long = 5000L) {
        // The bar slides up to the position given by dpToPx(-100f), above where it rests.
        val translationToHide = dpToPx(-100f).toFloat()
        with (binding) {
            this.errorHolder.animate()
                .setDuration(550L)
                .setStartDelay(startDealy)
                .translationY(translationToHide)
                .withEndAction {
                    // Hiding, then resetting to red, means a later call with no color shows a red
                    // bar.
                    this.errorHolder.hide()
                    this.errorHolder.setCardBackgroundColor(ContextCompat.getColor(this@MainActivity, R.color.red))
                }
                .start()
        }
    }
}

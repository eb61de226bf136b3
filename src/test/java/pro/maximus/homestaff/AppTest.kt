package pro.maximus.homestaff

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import pro.maximus.homestaff.stubs.ApiServer
import pro.maximus.homestaff.stubs.AppDriver

/** Each test gets a fresh stand-in server; Koin, started by each test's App, is stopped after it. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = AppDriver.startServer()
    }

    @After
    fun stopAll() {
        stopKoin()
        server.stop()
    }

    /** The known device with a named profile, signed in and on the vacancy list. */
    fun openList(): Activity = AppDriver.launchApp("seed-device-named").also { waitForScreen(it, "MainFragment") }

    fun waitForScreen(activity: Activity, screen: String) =
        AppDriver.waitUntil { AppDriver.screen(activity) == screen }

    /** Taps the view showing this text (or the nearest tappable view around it). */
    fun tap(activity: Activity, text: String) {
        AppDriver.waitUntil { find(activity.window.decorView, text) != null }
        var view: View = find(activity.window.decorView, text)!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        settle()
    }

    /** Lets the view models' background work post its results. */
    fun settle() {
        var rounds = 0
        AppDriver.waitUntil { ++rounds > 30 }
    }

    private fun find(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * The text of the top error bar once it is given one. (Under Robolectric the main screen's
     * bar slides in and out at once, so only its text stays to be read.)
     */
    fun errorBar(activity: Activity): String {
        val text = activity.findViewById<TextView>(R.id.error_text)
        AppDriver.waitUntil { text.text.isNotBlank() }
        return text.text.toString()
    }
}

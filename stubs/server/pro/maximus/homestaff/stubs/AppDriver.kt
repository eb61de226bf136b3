/*
 * Drives the app under Robolectric the way a device would, for the start command and the tests:
 * points the app at the stand-in API server, gives the device an ANDROID_ID, starts the launcher
 * activity and each activity it starts in turn, and lets the main thread run while requests
 * answer.
 */
package pro.maximus.homestaff.stubs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

object AppDriver {

    /** Starts the API stand-in and points the app's address setting at it. */
    fun startServer(): ApiServer = ApiServer().also {
        System.setProperty("homestaff.api.url", it.start())
    }

    /** Starts the launcher activity on a device with this ANDROID_ID and follows it until it hands over. */
    fun launchApp(deviceId: String): Activity = follow(startLauncher(deviceId))

    /** Starts the launcher activity on a device with this ANDROID_ID. */
    fun startLauncher(deviceId: String): Activity {
        val context = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, deviceId)
        return start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
    }

    /** Waits until [from] asks to start another activity, and starts it. */
    fun follow(from: Activity): Activity {
        var next: Activity? = null
        waitUntil { next = startNext(from); next != null }
        return next!!
    }

    /** The activity that [from] asked to start, if it asked, started as Android would. */
    fun startNext(from: Activity): Activity? = shadowOf(from).nextStartedActivity?.let { start(it) }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Lets the main thread run, while background requests answer, until [done] holds. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(5)
        }
    }

    /** The class of the screen the activity's navigation host shows, once it is in place. */
    fun screen(activity: Activity): String? =
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>()
            .firstOrNull()?.childFragmentManager?.primaryNavigationFragment
            ?.takeIf { it.isResumed }?.javaClass?.simpleName

    /** Every text on screen, top to bottom. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

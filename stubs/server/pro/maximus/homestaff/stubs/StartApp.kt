/*
 * The start command (see README): boots the app under Robolectric against the API stand-in, on a
 * device whose ANDROID_ID is -Ddevice=... (a new one when not given), lets it run until the screen
 * settles and prints where the user is and what the screen shows. Not part of the test run.
 */
package pro.maximus.homestaff.stubs

import java.util.UUID
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val server = AppDriver.startServer()
        val device = System.getProperty("device")?.takeIf { it.isNotBlank() } ?: "device-${UUID.randomUUID()}"
        val activity = AppDriver.launchApp(device)
        var last = ""
        var same = 0
        AppDriver.waitUntil(20_000) {
            val now = "${AppDriver.screen(activity)} ${AppDriver.texts(activity.window.decorView)}"
            same = if (now == last) same + 1 else 0
            last = now
            same >= 50
        }
        println("device: $device")
        println("activity: ${activity.javaClass.simpleName}")
        println("screen: ${AppDriver.screen(activity)}")
        AppDriver.texts(activity.window.decorView).forEach { println("  | $it") }
        server.stop()
    }
}

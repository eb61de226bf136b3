package pro.maximus.homestaff

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowDialog
import pro.maximus.homestaff.data.repos.MainRepository
import pro.maximus.homestaff.stubs.AppDriver
import pro.maximus.homestaff.ui.MainActivity
import pro.maximus.homestaff.ui.register.RegisterActivity
import pro.maximus.homestaff.utils.SharedPrefs
import pro.maximus.sunrise.data.RequestResult

/** The splash signs the device in and routes it. */
class SignInTest : AppTest() {

    /**
     * True only when both lists were fetched successfully and are held by the repository.
     */
    private fun infoLoaded() = GlobalContext.get().get<MainRepository>().let {
        it.cachedCountries.status == RequestResult.Status.SUCCESS && it.cachedWorkTypes.status == RequestResult.Status.SUCCESS
    }

    @Test
    fun newDeviceRegistersAndOpensRegistration() {
        val activity = AppDriver.launchApp("fresh-device")

        assertTrue(activity is RegisterActivity)
        assertNotNull(server.devices["fresh-device"])
        assertTrue(SharedPrefs.userToken!!.isNotEmpty())
        assertTrue(infoLoaded())
    }

    @Test
    fun knownNamedDeviceLogsInAndOpensTheList() {
        val activity = AppDriver.launchApp("seed-device-named")

        assertTrue(activity is MainActivity)
        assertTrue(SharedPrefs.isUserAuthed)
        assertTrue(infoLoaded())
        // the push id the device got on opting in reached the server
        assertNotNull(server.devices.getValue("seed-device-named").oneSignalId)
    }

    @Test
    fun knownDeviceWithoutANameGoesBackToRegistration() {
        val activity = AppDriver.launchApp("seed-device-unnamed")

        assertTrue(activity is RegisterActivity)
        assertEquals("LocaleSelectFragment", AppDriver.screen(activity))
    }

    /**
     * Starts the app through a front server whose first request to [path] fails with [failure];
     * every other request reaches the stand-in. Gives the message of the dialog the splash shows,
     * and the activity it opens once its button is tapped.
     */
    private fun failOnce(deviceId: String, path: String, failure: MockResponse): Pair<String, Any> {
        var failed = false
        val front = MockWebServer()
        front.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (!failed && request.path == "/api/$path") failure.also { failed = true } else server.dispatch(request)
        }
        front.start()
        // Set before the launch so the app started here talks to the front server.
        System.setProperty("homestaff.api.url", front.url("/api/").toString())
        val splash = AppDriver.startLauncher(deviceId)
        AppDriver.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val message = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // follow gives the activity the splash opens after the retry; the front is shut down only
        // then, since the retry passes through it.
        val next = AppDriver.follow(splash)
        front.shutdown()
        return message to next
    }

    @Test
    fun unreachableServerIsShownAndTheCheckRunsAgain() {
        // The connection drops before any answer, so there is no HTTP code and the dialog shows
        // the generic message used for calls that throw.
        val (message, next) = failOnce("fresh-device", "available-account",
            MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))

        assertEquals("Unknown Error", message)
        assertTrue(next is RegisterActivity)
    }

    @Test
    fun failedLoginIsShownAndTheSignInRunsAgain() {
        val (message, next) = failOnce("seed-device-named", "login",
            MockResponse().setResponseCode(503).setBody("""{"message":"Try later"}"""))

        assertEquals("Error 503: Try later", message)
        assertTrue(next is MainActivity)
    }
}

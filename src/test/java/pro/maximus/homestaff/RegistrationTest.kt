package pro.maximus.homestaff

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import pro.maximus.homestaff.stubs.AppDriver
import pro.maximus.homestaff.ui.MainActivity
import pro.maximus.homestaff.utils.SharedPrefs

/** A new device registers, screen by screen. */
class RegistrationTest : AppTest() {

    private fun typeName(activity: Activity, name: String) =
        activity.findViewById<EditText>(R.id.input_credentials).setText(name)

    /** In English: the language screen leads to the profile. */
    private fun toProfile(): Activity {
        val activity = AppDriver.launchApp("new-device")
        // Choosing English makes the next button read "Continue".
        tap(activity, "English")
        tap(activity, "Continue")
        waitForScreen(activity, "ProfileRegistryFragment")
        return activity
    }

    /** Without a photo: the profile leads to the work types. */
    private fun toWorkTypes(): Activity = toProfile().also {
        typeName(it, "Iryna")
        tap(it, "Continue")
        waitForScreen(it, "WorkSelectFragment")
    }

    @Test
    fun chosenLanguageIsStoredAndSentWithEveryRequest() {
        val activity = AppDriver.launchApp("new-device")
        tap(activity, "Українська")
        // the screen now speaks the chosen language
        tap(activity, "Продовжити")
        waitForScreen(activity, "ProfileRegistryFragment")
        // The locale is stored as "uk", while the header it sends is expected to read "ua".
        assertEquals("uk", SharedPrefs.selectedLocale)
        assertTrue(SharedPrefs.isLocaleSelected)

        typeName(activity, "Iryna")
        tap(activity, "Continue")
        waitForScreen(activity, "WorkSelectFragment")
        // Requests are taken in order until the profile save, skipping everything sent before it.
        var last = server.takeRequest()
        while (last.path != "/api/users/profile") last = server.takeRequest()
        assertEquals("ua", last.getHeader("Accept-Language"))
    }

    @Test
    fun profileIsSavedWithItsPhoto() {
        val activity = toProfile()
        tap(activity, "Continue")
        assertEquals("Please enter your name", errorBar(activity))

        typeName(activity, "Iryna Shevchenko")
        activity.findViewById<EditText>(R.id.input_phone).setText("+380671234567")
        activity.findViewById<EditText>(R.id.input_birthday).setText("02.03.1985")
        // The photo button starts an activity for a result; the test writes a 2048-byte file and
        // answers that request with the file's URI, as a picker would.
        activity.findViewById<View>(R.id.add_photo_).performClick()
        val photo = File(activity.cacheDir, "picked.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        activity.findViewById<View>(R.id.bonus_points_switch).performClick()
        settle()
        assertEquals("Notifications are on", activity.findViewById<TextView>(R.id.notifications_state).text)
        assertNotNull(server.devices.getValue("new-device").oneSignalId)
        tap(activity, "Continue")

        waitForScreen(activity, "WorkSelectFragment")
        val user = server.devices.getValue("new-device")
        assertEquals("Iryna Shevchenko", user.name)
        assertEquals("+380671234567", user.phone)
        // Typed as 02.03.1985, stored in server form.
        assertEquals("1985-03-02", user.birthday)
        assertNotNull(user.photo)
        assertTrue(SharedPrefs.isRegistryCompleted)
    }

    @Test
    fun workTypesNeedOneAndAreSaved() {
        val activity = toWorkTypes()
        tap(activity, "Continue")
        assertEquals("Choose at least one", errorBar(activity))

        // The two types chosen are expected to be stored as the id list [2,4].
        tap(activity, "Housekeeper")
        tap(activity, "Cook")
        tap(activity, "Continue")
        waitForScreen(activity, "CountrySelectFragment")
        assertEquals("[2,4]", SharedPrefs.filterWorkTypeJson)
    }

    @Test
    fun countriesNeedOneAndOpenTheList() {
        val activity = toWorkTypes()
        tap(activity, "Nanny")
        tap(activity, "Continue")
        waitForScreen(activity, "CountrySelectFragment")
        tap(activity, "Continue")
        assertEquals("Choose at least one", errorBar(activity))

        // "All Europe" selects itself (-1) together with each European country, which gives the
        // stored list below.
        tap(activity, "All Europe")
        tap(activity, "Continue")
        assertEquals("[-1,1,2,3,4]", SharedPrefs.filterCountriesJson)
        // startNext gives the activity started next: the list, with the registration activity
        // finishing.
        assertTrue(AppDriver.startNext(activity) is MainActivity)
        assertTrue(activity.isFinishing)
    }
}

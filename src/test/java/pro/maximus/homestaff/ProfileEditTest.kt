package pro.maximus.homestaff

import android.view.View
import android.widget.EditText
import com.google.android.material.switchmaterial.SwitchMaterial
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import pro.maximus.homestaff.stubs.AppDriver

/** The profile opened from the vacancy list is filled from the server and saved back. */
class ProfileEditTest : AppTest() {

    @Test
    fun profileFromTheListIsFilledAndSaved() {
        val activity = openList()
        activity.findViewById<View>(R.id.profile_avatar).performClick()
        waitForScreen(activity, "ProfileRegistryFragment")

        val name = activity.findViewById<EditText>(R.id.input_credentials)
        val phone = activity.findViewById<EditText>(R.id.input_phone)
        // The fields are filled only once the profile answer arrives, so the name is waited for
        // before the other fields are read.
        AppDriver.waitUntil { name.text.toString() == "Olena Kovalenko" }
        assertEquals("+380501112233", phone.text.toString())
        assertEquals("14.05.1990", activity.findViewById<EditText>(R.id.input_birthday).text.toString())
        // the device opted in to pushes when it signed in
        assertTrue(activity.findViewById<SwitchMaterial>(R.id.bonus_points_switch).isChecked)

        phone.setText("+380990000000")
        tap(activity, "Save")
        waitForScreen(activity, "MainFragment")
        assertEquals("Profile saved", errorBar(activity))
        val user = server.devices.getValue("seed-device-named")
        assertEquals("+380990000000", user.phone)
        assertEquals("Olena Kovalenko", user.name)
        // Shown as 14.05.1990 but stored as 1990-05-14, so the unchanged birthday is sent back in
        // server form.
        assertEquals("1990-05-14", user.birthday)
    }
}

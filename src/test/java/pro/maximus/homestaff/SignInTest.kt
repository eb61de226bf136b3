package pro.maximus.homestaff

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import pro.maximus.homestaff.data.repos.MainRepository
import pro.maximus.homestaff.stubs.AppDriver
import pro.maximus.homestaff.ui.MainActivity
import pro.maximus.homestaff.ui.register.RegisterActivity
import pro.maximus.homestaff.utils.SharedPrefs
import pro.maximus.sunrise.data.RequestResult

/** Job 1: the splash signs the device in and routes it. */
class SignInTest : AppTest() {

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
}

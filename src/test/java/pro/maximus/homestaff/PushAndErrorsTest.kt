package pro.maximus.homestaff

import android.view.View
import com.onesignal.OneSignal
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import pro.maximus.homestaff.stubs.AppDriver

/** A vacancy opened from a push, and a server error shown in the error bar. */
class PushAndErrorsTest : AppTest() {

    @Test
    fun pushWithAVacancyOpensIt() {
        val activity = openList()

        // No entity is given, so nothing should happen; settle gives any reaction time to show
        // before the screen is checked.
        OneSignal.Notifications.deliverClick(JSONObject("""{"title":"hello"}"""))
        settle()
        assertEquals("MainFragment", AppDriver.screen(activity))

        OneSignal.Notifications.deliverClick(JSONObject("""{"entity":{"id":5}}"""))
        waitForScreen(activity, "SingleVacancyFragment")
        AppDriver.waitUntil { "Vacancy № 1005" in AppDriver.texts(activity.findViewById(R.id.epoxy_content)) }
    }

    @Test
    fun unknownVacancyShowsTheServerError() {
        val activity = openList()
        OneSignal.Notifications.deliverClick(JSONObject("""{"entity":{"id":999}}"""))
        waitForScreen(activity, "SingleVacancyFragment")

        assertEquals("Error 404: Vacancy not found", errorBar(activity))
        AppDriver.waitUntil { !activity.findViewById<View>(R.id.loader).isShown }
    }
}

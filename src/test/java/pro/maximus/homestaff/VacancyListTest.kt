package pro.maximus.homestaff

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import pro.maximus.homestaff.stubs.AppDriver
import pro.maximus.homestaff.utils.SharedPrefs

/** The vacancy list, its filter, and one vacancy applied for. */
class VacancyListTest : AppTest() {

    private fun count(activity: android.app.Activity) =
        activity.findViewById<TextView>(R.id.total_count_holder).text.toString()

    private fun firstCard(activity: android.app.Activity) =
        AppDriver.texts(activity.findViewById<RecyclerView>(R.id.epoxy_content).getChildAt(0))

    @Test
    fun listShowsCardsAndLoadsTheNextPageAtTheEnd() {
        val activity = openList()
        // The count grows from 20 to 40 as pages load, so it reflects the cards loaded so far.
        AppDriver.waitUntil { count(activity) == "20 vacancies found" }
        assertEquals(
            listOf("New", "Nanny #1", "Country", "Poland. Warsaw, family house", "Salary", "1025 EUR", "Agency", "Home Help Ltd"),
            firstCard(activity).filter { !it.startsWith("Live-in") })
        assertFalse(activity.findViewById<View>(R.id.empty_state).isShown)

        val list = activity.findViewById<RecyclerView>(R.id.epoxy_content)
        // Position 19 is the last card of the first page of 20, and showing it is expected to load
        // the second page.
        list.scrollToPosition(19)
        AppDriver.waitUntil { count(activity) == "40 vacancies found" }
    }

    @Test
    fun nothingFoundShowsTheEmptyState() {
        SharedPrefs.filterCountriesJson = "[99]"
        val activity = openList()
        AppDriver.waitUntil { count(activity) == "0 vacancies found" }
        assertTrue(activity.findViewById<View>(R.id.empty_state).isShown)
    }

    @Test
    fun appliedFilterIsSavedAndTheListReloads() {
        val activity = openList()
        activity.findViewById<View>(R.id.settings_btn).performClick()
        waitForScreen(activity, "FilterFragment")
        tap(activity, "Nanny")
        // Opening "Countries" comes first, because tap waits for a shown view with the text
        // "Poland".
        tap(activity, "Countries")
        tap(activity, "Poland")
        tap(activity, "Apply filters")

        waitForScreen(activity, "MainFragment")
        val user = server.devices.getValue("seed-device-named")
        assertEquals(listOf(1), user.countries)
        assertEquals(listOf(1), user.categories)
        assertEquals("[1]", SharedPrefs.filterCountriesJson)
        assertEquals("[1]", SharedPrefs.filterWorkTypeJson)
        AppDriver.waitUntil { count(activity) == "4 vacancies found" }
    }

    @Test
    fun vacancyIsReadAndAppliedFor() {
        val activity = openList()
        tap(activity, "Nanny #1")
        waitForScreen(activity, "SingleVacancyFragment")
        val apply = activity.findViewById<View>(R.id.continue_btn)
        AppDriver.waitUntil { apply.isShown }
        val card = AppDriver.texts(activity.findViewById(R.id.epoxy_content))
        assertTrue(card.containsAll(listOf("Vacancy № 1001", "Responsibilities", "Requirements", "Home Help Ltd")))
        assertTrue(activity.findViewById<View>(R.id.vacancy_date).isShown)

        apply.performClick()
        // the loader shows while the application is sent
        assertTrue(activity.findViewById<View>(R.id.loader).isShown)
        waitForScreen(activity, "ApplySuccessFragment")
        assertFalse(activity.findViewById<View>(R.id.loader).isShown)
        assertTrue(1 in server.devices.getValue("seed-device-named").applied)
        tap(activity, "Back")
        waitForScreen(activity, "SingleVacancyFragment")
        // Once the user has applied, the apply button no longer shows.
        AppDriver.waitUntil { !activity.findViewById<View>(R.id.continue_btn).isShown }

        activity.onBackPressed()
        waitForScreen(activity, "MainFragment")
        AppDriver.waitUntil { firstCard(activity).firstOrNull() == "Already applied" }
    }
}

/*
 * Builds Vacancy values directly, with only the fields under test set, and checks the texts
 * derived from them: the country line followed by the place of work stripped of HTML, the publish
 * time in seconds turned into a local date and time, and the age range with either bound missing.
 * The last test draws a text icon with Robolectric's native graphics and checks its pixel colours.
 */
package pro.maximus.homestaff

import androidx.core.content.ContextCompat
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import pro.maximus.homestaff.data.model.CountryShort
import pro.maximus.homestaff.data.model.Vacancy
import pro.maximus.homestaff.utils.createBitmapFromTextIcon

/**
 * The texts a vacancy card shows for its countries, its publication date and its age range; the
 * text icon.
 */
class VacancyTextTest : AppTest() {

    /**
     * Every field not under test is null or false, so each check depends only on the arguments
     * given.
     */
    private fun vacancy(countries: List<CountryShort>, placeOfWork: String?, publish: Long?, ageFrom: Int? = null, ageTo: Int? = null) = Vacancy(
        id = 1, title = null, sum = null, conditionsHtmlText = null, orderNumber = null,
        placeWorkHtmlText = placeOfWork, publish = publish, countriesList = countries,
        isCurrentUserSendReview = false, ageFrom = ageFrom, ageTo = ageTo,
    )

    private val two = listOf(CountryShort(1, "Poland"), CountryShort(2, "Germany"))

    @Test
    fun countriesAreListedWithThePlaceOfWork() {
        // HTML tags are removed from the place of work, which follows the comma-joined countries
        // after a full stop.
        assertEquals("Poland, Germany. Warsaw, family house",
            vacancy(two, "<p>Warsaw, <b>family</b> house</p>", null).getCountriesValue())
        // A blank place of work adds nothing; with no countries the result is null even when a
        // place is given.
        assertEquals("Poland, Germany", vacancy(two, " ", null).getCountriesValue())
        assertNull(vacancy(emptyList(), "<p>Warsaw</p>", null).getCountriesValue())
    }

    @Test
    fun publicationSecondsBecomeADate() {
        val zone = TimeZone.getDefault()
        // The zone is fixed to UTC so the expected text does not depend on the machine, and it is
        // restored in finally so other tests keep their own.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            assertEquals("02.01.2026, 07:30", vacancy(two, null, 1767339000).getConvertedDateFromPublishSeconds())
            assertNull(vacancy(two, null, null).getConvertedDateFromPublishSeconds())
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun ageRangeShowsEitherBoundAlone() {
        val context = RuntimeEnvironment.getApplication()
        // With both bounds the text has both parts; with one bound the other part is left out.
        assertEquals("from 25 to 50", vacancy(two, null, null, 25, 50).getAgeRange(context))
        assertEquals("from 25", vacancy(two, null, null, 25).getAgeRange(context))
        assertEquals("to 50", vacancy(two, null, null, ageTo = 50).getAgeRange(context))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun textIconTextStandsOutFromItsBackground() {
        val icon = createBitmapFromTextIcon("W")
        val text = ContextCompat.getColor(RuntimeEnvironment.getApplication(), R.color.dark_text)
        // the corner is background; the text's own colour is drawn somewhere
        assertNotEquals(text, icon.getPixel(199, 199))
        // The 200 × 200 size is assumed here; some pixel must be exactly the dark_text colour.
        assertTrue(IntArray(200 * 200).also { icon.getPixels(it, 0, 200, 0, 0, 200, 200) }.contains(text))
    }
}

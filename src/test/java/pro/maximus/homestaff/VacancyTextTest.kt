package pro.maximus.homestaff

import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import pro.maximus.homestaff.data.model.CountryShort
import pro.maximus.homestaff.data.model.Vacancy

/** The texts a vacancy card shows for its countries and its publication date. */
class VacancyTextTest {

    private fun vacancy(countries: List<CountryShort>, placeOfWork: String?, publish: Long?) = Vacancy(
        id = 1, title = null, sum = null, conditionsHtmlText = null, orderNumber = null,
        placeWorkHtmlText = placeOfWork, publish = publish, countriesList = countries,
        isCurrentUserSendReview = false,
    )

    private val two = listOf(CountryShort(1, "Poland"), CountryShort(2, "Germany"))

    @Test
    fun countriesAreListedWithThePlaceOfWork() {
        assertEquals("Poland, Germany. Warsaw, family house",
            vacancy(two, "<p>Warsaw, <b>family</b> house</p>", null).getCountriesValue())
        assertEquals("Poland, Germany", vacancy(two, " ", null).getCountriesValue())
        assertNull(vacancy(emptyList(), "<p>Warsaw</p>", null).getCountriesValue())
    }

    @Test
    fun publicationSecondsBecomeADate() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            assertEquals("02.01.2026, 07:30", vacancy(two, null, 1767339000).getConvertedDateFromPublishSeconds())
            assertNull(vacancy(two, null, null).getConvertedDateFromPublishSeconds())
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}

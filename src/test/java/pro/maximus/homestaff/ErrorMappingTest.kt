/*
 * Runs NetworkDataSource against real HTTP answers and checks what RequestResult carries for each
 * kind of failure: an error body with a message, one without a message, and a call that cannot
 * connect at all. dataSource takes the Retrofit that Koin holds and changes only its base URL,
 * since Retrofit's newBuilder copies the rest of the setup.
 */
package pro.maximus.homestaff

import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.koin.core.context.GlobalContext
import pro.maximus.homestaff.data.NetworkDataSource
import pro.maximus.sunrise.data.RequestResult
import retrofit2.Retrofit

/** How NetworkDataSource turns failed calls into RequestResult errors and the events shown. */
class ErrorMappingTest : AppTest() {

    private fun dataSource(baseUrl: String) =
        NetworkDataSource(GlobalContext.get().get<Retrofit>().newBuilder().baseUrl(baseUrl).build())

    @Test
    fun errorBodyWithAMessageGivesItsCodeAndMessage() {
        // no token: the stand-in answers 401 {"message": "Unauthenticated."}
        val result = runBlocking { dataSource(System.getProperty("homestaff.api.url")!!).fetchSingleVacancy(1) }

        assertEquals(RequestResult.Status.ERROR, result.status)
        // showServerError turns the stored error into the event the screen shows, with the HTTP
        // code as text and the body's message.
        val event = result.error!!.showServerError()
        assertEquals("401", event.code)
        assertEquals("Unauthenticated.", event.message)
    }

    @Test
    fun errorBodyWithoutAMessageKeepsTheCode() {
        val other = MockWebServer()
        // The body is JSON but has no "message" field, so the event's message is expected to be
        // empty while the numeric code 500 is kept.
        other.enqueue(MockResponse().setResponseCode(500).setBody("""{"error":"boom"}"""))
        other.start()
        val result = runBlocking { dataSource(other.url("/api/").toString()).fetchCountries() }
        // Shut down before the asserts, so a failing assert cannot leave the port open.
        other.shutdown()

        assertEquals(500, result.error!!.code)
        assertEquals("", result.error!!.showServerError().message)
    }

    @Test
    fun callThatThrowsGivesAnUnknownError() {
        // Starting and then shutting down gives a URL on a port nothing listens on, so the call
        // throws instead of getting an HTTP answer.
        val other = MockWebServer().apply { start() }
        val url = other.url("/api/").toString()
        other.shutdown()
        val result = runBlocking { dataSource(url).fetchCountries() }

        // A thrown call gives the generic "Unknown Error" message and no error object, unlike the
        // HTTP failures above.
        assertEquals(RequestResult.Status.ERROR, result.status)
        assertEquals("Unknown Error", result.message)
        assertNull(result.error)
    }
}

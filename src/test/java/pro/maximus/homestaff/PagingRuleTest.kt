package pro.maximus.homestaff

import android.provider.Settings
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import pro.maximus.homestaff.data.repos.MainRepository
import pro.maximus.homestaff.stubs.AppDriver
import pro.maximus.homestaff.ui.main.MainViewModel
import pro.maximus.homestaff.utils.SharedPrefs

/** MainViewModel's paging over the 45 seeded vacancies, 20 a page. */
class PagingRuleTest : AppTest() {

    @Test
    fun eachPageLoadsOnceAndAReloadStartsOver() {
        val context = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "seed-device-named")
        val repository = GlobalContext.get().get<MainRepository>()
        // The token is stored so the view model's requests are authorised; the login request is
        // then taken off the log so that the takeRequest calls below see only vacancy pages.
        SharedPrefs.userToken = runBlocking { repository.loginUser().last().data!!.token }
        server.takeRequest()

        val vm = MainViewModel(repository)
        val pages = mutableListOf<String?>()
        val sizes = mutableListOf<Int>()
        repeat(5) {
            vm.fetchVacancies()
            settle()
            sizes += vm.state.value!!.vacanciesList.size
        }
        repeat(3) { pages += server.takeRequest().requestUrl!!.queryParameter("page") }
        assertEquals(listOf("1", "2", "3"), pages)
        // Pages of 20 give 20, 40, then 45; the fourth and fifth calls add nothing and send no
        // request.
        assertEquals(listOf(20, 40, 45, 45, 45), sizes)

        vm.fetchVacancies(true)
        settle()
        assertEquals("1", server.takeRequest().requestUrl!!.queryParameter("page"))
        assertEquals(20, vm.state.value!!.vacanciesList.size)
        // Five in all: the login, three pages and the reload.
        assertEquals(5, server.requestCount)
    }
}

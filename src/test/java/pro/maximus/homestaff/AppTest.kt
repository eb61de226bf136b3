package pro.maximus.homestaff

import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import pro.maximus.homestaff.stubs.ApiServer
import pro.maximus.homestaff.stubs.AppDriver

/** Each test gets a fresh stand-in server; Koin, started by each test's App, is stopped after it. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: ApiServer

    @Before
    fun startServer() {
        server = AppDriver.startServer()
    }

    @After
    fun stopAll() {
        stopKoin()
        server.stop()
    }
}

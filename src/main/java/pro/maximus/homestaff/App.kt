/*
 * Sets up process-wide state when the app starts: it stores itself for global access, initialises
 * SharedPrefs, then starts Koin with the view-model, repository and network modules.
 */
package pro.maximus.homestaff

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import pro.maximus.homestaff.di.networkModule
import pro.maximus.homestaff.di.reposModule
import pro.maximus.homestaff.di.viewModelsModule
import pro.maximus.homestaff.utils.SharedPrefs

class App : Application() {

    companion object {
        /**
         * Reading this before onCreate has run throws, since the lateinit is still unset.
         */
        lateinit var instance: App
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        SharedPrefs.init(this)
        startKoin {
            androidContext(this@App)
            modules(viewModelsModule, reposModule, networkModule)
        }
    }
}

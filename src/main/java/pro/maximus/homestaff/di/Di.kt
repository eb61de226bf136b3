/*
 * Builds the Koin modules that wire the app's screens, data layer and HTTP stack. The view models
 * and the repository take their constructor arguments from the container. Retrofit resolves the
 * OkHttpClient and Moshi singletons defined beside it. The client sends every call through the
 * logging interceptor and then through localeInterceptor, which adds the JSON, client and language
 * headers.
 */
package pro.maximus.homestaff.di

import com.squareup.moshi.Moshi
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module
import pro.maximus.homestaff.data.NetworkDataSource
import pro.maximus.homestaff.data.repos.MainRepository
import pro.maximus.homestaff.ui.filter.FilterViewModel
import pro.maximus.homestaff.ui.main.MainViewModel
import pro.maximus.homestaff.ui.register.fragment.RegistryViewModel
import pro.maximus.homestaff.ui.splash.SplashViewModel
import pro.maximus.homestaff.utils.safe
import pro.maximus.homestaff.utils.SharedPrefs
import pro.maximus.sunrise.utils.ArrayListJsonAdapter
import pro.maximus.trofim.di.ErrorJsonAdapter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * View models use factory, so each lookup builds a fresh instance, while NetworkDataSource here is
 * a single shared one.
 */
val viewModelsModule = module {
    factory { SplashViewModel(get()) }
    factory { RegistryViewModel(get()) }
    factory { MainViewModel(get()) }
    factory { FilterViewModel(get()) }

    single { NetworkDataSource(get()) }
}

val reposModule = module {
    single { MainRepository(get()) }
}

val networkModule = module {

    single {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // BODY logs the headers and full bodies of requests and responses.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        httpLoggingInterceptor
    }

    single {
        OkHttpClient().newBuilder().apply {
            // Application interceptors run in the order they are added, so the logger sees the
            // request before localeInterceptor adds its headers.
            addInterceptor(get<HttpLoggingInterceptor>())
            addInterceptor(localeInterceptor)
            // Reads and connection setup each fail after 30 seconds.
            readTimeout(30, TimeUnit.SECONDS)
            connectTimeout(30, TimeUnit.SECONDS)
        }.build()
    }

    single<Moshi> {
        Moshi.Builder()
            .add(ErrorJsonAdapter())
            .add(ArrayListJsonAdapter.FACTORY)
            .build()
    }

    single<Retrofit> {
        // The base URL can be overridden through a system property. withNullSerialization writes
        // null fields instead of dropping them, and asLenient accepts loosely formed JSON.
        Retrofit.Builder()
            .baseUrl(System.getProperty("homestaff.api.url", "https://service.example/api/"))
            .client(get())
            .addConverterFactory(
                MoshiConverterFactory.create(
                    get()
                ).withNullSerialization().asLenient()
            )
            .build()
    }
}

/**
 * addHeader appends rather than replaces, so any header of the same name already on a request is
 * kept alongside the new one.
 */
val localeInterceptor = Interceptor { chain ->
    val request = chain.request().newBuilder().apply {
        addHeader("Content-Type", "application/json")
        addHeader("Accept", "application/json")
        addHeader("Client", "android")
        // The server expects "ua" instead of the "uk" locale code
        addHeader("Accept-Language", if (SharedPrefs.selectedLocale == "uk") "ua" else SharedPrefs.selectedLocale.safe())
    }.build()
    return@Interceptor chain.proceed(request)
}

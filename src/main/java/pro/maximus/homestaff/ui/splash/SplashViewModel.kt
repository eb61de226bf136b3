/*
 * Runs the splash-screen sign-in and reports where the user should go next. load() first checks
 * the device with the server. It then either registers a new user or logs in, saves the OneSignal
 * id and fetches the profile, chaining repository flows inside one IO coroutine and storing the
 * token and auth flags in SharedPrefs as it goes. Every path that succeeds ends in loadInfo, which
 * posts an AuthResult once both countries and work types have finished loading. A failed device
 * check, registration or login posts a CommonEvents error through postError instead.
 */
package pro.maximus.homestaff.ui.splash

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import pro.maximus.homestaff.data.repos.MainRepository
import pro.maximus.homestaff.utils.SharedPrefs
import pro.maximus.homestaff.utils.SingleLiveEvent
import pro.maximus.sunrise.data.CommonEvents
import pro.maximus.sunrise.data.RequestResult

class SplashViewModel(private val mainRepository: MainRepository) : ViewModel() {

    /**
     * Carries failures from postError; values come from IO coroutines, so they are sent with
     * postValue.
     */
    val commonEvents = SingleLiveEvent<CommonEvents>()
    /**
     * Set only from loadInfo, after the reference data has settled.
     */
    val authResult = SingleLiveEvent<AuthResult>()

    fun load() {
        viewModelScope.launch(Dispatchers.IO) {
            Log.e("SPLASH", "splash:: deviceId: " + mainRepository.getDeviceId())
            // collectLatest cancels the nested register or login chain still running for an
            // earlier device-check emission when a newer one arrives.
            mainRepository.checkDeviceId().collectLatest {
                when (it.status) {
                    RequestResult.Status.SUCCESS -> {
                        it.data?.let {
                            Log.e("SPLASH", "device check: " + it)
                            // An available account leads to registration and NEED_REG; otherwise
                            // the device logs in and the profile decides the result.
                            if (it.isAccountAvailable) {

                                //          account available for this device, register a new user
                                mainRepository.registerUser()
                                    .collectLatest {
                                        Log.e("SPLASH", "registering user")
                                        // A failed registration posts its error, and info is not
                                        // loaded.
                                        if (it.status == RequestResult.Status.SUCCESS) {
                                            SharedPrefs.userToken = it.data?.token
                                            loadInfo(AuthResult.NEED_REG)
                                        } else if (it.status == RequestResult.Status.ERROR) {
                                            postError(it)
                                        }
                                    }

                            } else {
                                mainRepository.loginUser().collectLatest { usrLogin ->
                                    Log.e("SPLASH", "login user ${usrLogin}")
                                    if (usrLogin.status == RequestResult.Status.SUCCESS) {
                                        SharedPrefs.userToken = usrLogin.data?.token
                                        SharedPrefs.isUserAuthed = true
                                        // Both SUCCESS and ERROR of the OneSignal save go on to
                                        // the profile fetch, so a failed save never blocks
                                        // sign-in; only LOADING waits.
                                        mainRepository.saveOneSignalId().collectLatest {
                                            if (it.status == RequestResult.Status.SUCCESS || it.status == RequestResult.Status.ERROR) {
                                                mainRepository.fetchProfile().collectLatest {
                                                    when (it.status) {
                                                        RequestResult.Status.SUCCESS -> {
                                                            SharedPrefs.userToken = usrLogin.data?.token
                                                            // A null, empty or whitespace-only name counts as an
                                                            // unfinished profile; for example, a name of "  "
                                                            // leads to NEED_REG, while "Ann" leads to
                                                            // COMPLETED_USER.
                                                            if(it.data?.name.isNullOrEmpty() || it.data?.name?.isBlank() == true) {

                                                                SharedPrefs.userToken = usrLogin.data?.token
                                                                SharedPrefs.isRegistryCompleted = true
                                                                loadInfo(AuthResult.NEED_REG)
                                                            } else {
                                                                loadInfo(AuthResult.COMPLETED_USER)
                                                            }


                                                        }
                                                        // A failed profile fetch still keeps the login token
                                                        // and routes to registration rather than posting an
                                                        // error.
                                                        RequestResult.Status.ERROR -> {
                                                            SharedPrefs.userToken = usrLogin.data?.token
                                                            loadInfo(AuthResult.NEED_REG)
                                                        }
                                                        RequestResult.Status.LOADING -> {}
                                                    }
                                                }
                                            }
                                        }
                                    } else if (usrLogin.status == RequestResult.Status.ERROR) {
                                        postError(usrLogin)
                                    }
                                }
                            }
                        }
                    }

                    // A device check error posts the error instead of a result, so the splash can
                    // offer to try again.
                    RequestResult.Status.ERROR -> {
                        postError(it)
                    }
                    RequestResult.Status.LOADING -> {

                    }
                }
            }
        }
    }

    /**
     * A failed sign-in step: the server's error, or the failure's message when the call itself
     * failed.
     */
    private fun postError(result: RequestResult<*>) {
        commonEvents.postValue(result.error?.showServerError() ?: CommonEvents.ShowValidationError(errorText = result.message))
    }

    private fun loadInfo(authResult: AuthResult) {
        // Launched directly in viewModelScope, so cancelling the caller's collectLatest block does
        // not cancel this loading.
        viewModelScope.launch(Dispatchers.IO) {
            val countriesFlow = mainRepository.fetchCountries(true)
            val workTypesFlow = mainRepository.fetchWorkTypes(true)
            // combine first emits once both flows have produced a value, then again on each later
            // value from either flow. For example, countries SUCCESS with work types LOADING posts
            // nothing, and a later work-types ERROR posts the result. collect() only drives the
            // flow, because the lambda's output is unused.
            combine(
                countriesFlow,
                workTypesFlow
            ) { countriesResult, workTypeResults ->

                if ((countriesResult.status == RequestResult.Status.SUCCESS || countriesResult.status == RequestResult.Status.ERROR) &&
                    (workTypeResults.status == RequestResult.Status.SUCCESS || workTypeResults.status == RequestResult.Status.ERROR)
                ) {
                    // Qualified with the class name so it refers to the LiveData field rather than
                    // the parameter of the same name.
                    this@SplashViewModel.authResult.postValue(authResult)
                }
            }.collect()
        }
    }

    /**
     * COMPLETED_USER is posted only when login and profile fetch succeed and the profile has a
     * name; each other successful path posts NEED_REG.
     */
    enum class AuthResult {
        COMPLETED_USER,
        NEED_REG,
    }
}

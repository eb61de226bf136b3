/*
 * Loads the vacancy list page by page, one vacancy by id, applies for a vacancy, and saves a
 * OneSignal id, all through MainRepository. Each public method launches a coroutine on
 * Dispatchers.IO and collects the repository's RequestResult flow. Each result's status becomes
 * either a new State or StateSingle value, or a CommonEvents value. Only fetchVacancies keeps
 * state across calls: allVacancies and the paging counters, which fetchLock guards.
 */
package pro.maximus.homestaff.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import pro.maximus.homestaff.data.model.Vacancy
import pro.maximus.homestaff.data.repos.MainRepository
import pro.maximus.homestaff.utils.SingleLiveEvent
import pro.maximus.sunrise.data.CommonEvents
import pro.maximus.sunrise.data.RequestResult

/**
 * Every public method returns at once; callers observe results only through the three LiveData
 * fields, which are set with postValue from background threads.
 */
class MainViewModel(private val mainRepository: MainRepository) : ViewModel() {

    /**
     * Starts with isLoading true, so observers see a loading state until the first successful list
     * page; only fetchVacancies replaces it.
     */
    val state = MutableLiveData(State())
    /**
     * Only fetchSingleVacancy updates this, and only on success, so an earlier vacancy stays in
     * place after an error.
     */
    val stateSingle = MutableLiveData(StateSingle())
    /**
     * fetchVacancies, fetchSingleVacancy and applyForVacancy all post here: loader, proceed and
     * server-error events.
     */
    val commonEvents = SingleLiveEvent<CommonEvents>()

    data class State(
        val isLoading: Boolean = true,
        val isEmpty: Boolean = false,
        val vacanciesList: List<Vacancy> = emptyList(),
    )

    data class StateSingle(
        val isLoading: Boolean = true,
        val isEmpty: Boolean = false,
        val vacancy: Vacancy? = null,
    )

    /**
     * Holds every page fetched since the last reload. Duplicate ids can stay here; they are
     * dropped only in the list posted to state.
     */
    private val allVacancies: ArrayList<Vacancy> = ArrayList()
    var totalItems: Int = 0
    var page: Int = 1
    /**
     * Starting at 1 with page 1 makes the guard's (page - 1) * perPage equal 0.
     */
    var perPage: Int = 1

    /**
     * One fetch at a time: a reload or the next page waits for the one in flight, so the list and
     * the paging counters are never changed by two fetches at once.
     */
    private val fetchLock = Mutex()

    /**
     * Once every page is loaded, a call without isReload sends no request and posts nothing.
     */
    fun fetchVacancies(isReload: Boolean = false){
        viewModelScope.launch(Dispatchers.IO) { fetchLock.withLock {
            if (isReload){
                page = 1
                totalItems = 0
                perPage = 1
                allVacancies.clear()
            }

            // Request on the first load, or while items remain past the pages loaded so far
            if (totalItems == 0 || totalItems > (page - 1) * perPage){
                // The lock is held until this flow completes, so a queued reload or next-page call
                // starts only after the whole response is handled.
                mainRepository.fetchVacancies(page).collectLatest {
                    when (it.status) {
                        RequestResult.Status.SUCCESS -> {
                            // A success with null data changes neither the list nor the counters.
                            it.data?.let { vacanciesResponse ->
                                allVacancies.addAll(vacanciesResponse.vacanciesList)
                                totalItems = vacanciesResponse.pagination.totalItems
                                perPage = vacanciesResponse.pagination.itemsPerPage

                                // page is now the next page to ask for. With 45 items at 20 per
                                // page it goes 1 → 2 → 3 → 4, and the guard above stops at 4.
                                page++

                                state.postValue(
                                    state.value?.copy(
                                        isLoading = false,
                                        isEmpty = allVacancies.isEmpty(),
                                        vacanciesList = allVacancies.distinctBy { it.id }
                                    )
                                )
                            }
                        }

                        RequestResult.Status.ERROR -> {
                            // Posts whatever showServerError returns; a result without an error
                            // posts null.
                            commonEvents.postValue(it.error?.showServerError())
                        }

                        RequestResult.Status.LOADING -> {
                            // Only the list fetch shows the loader; the other two calls ignore
                            // LOADING.
                            commonEvents.postValue(CommonEvents.ShowLoader)
                        }
                    }
                }
            }
        } }
    }

    /**
     * Calls are not serialised, so overlapping calls for different ids post in whatever order
     * their results arrive.
     */
    fun fetchSingleVacancy(id: Int){
        viewModelScope.launch(Dispatchers.IO) {
            mainRepository.fetchSingleVacancy(id).collectLatest {
                when (it.status) {
                    RequestResult.Status.SUCCESS -> {
                        it.data?.let { vacancy ->
                            stateSingle.postValue(
                                stateSingle.value?.copy(
                                    isLoading = false,
                                    isEmpty = false,
                                    vacancy = vacancy
                                )
                            )
                        }
                    }

                    RequestResult.Status.ERROR -> {
                        commonEvents.postValue(it.error?.showServerError())
                    }

                    RequestResult.Status.LOADING -> { }
                }
            }
        }
    }

    fun applyForVacancy(id: Int){
        viewModelScope.launch(Dispatchers.IO) {
            mainRepository.applyForVacancy(id).collectLatest {
                when (it.status) {
                    RequestResult.Status.SUCCESS -> {
                        // Proceed is posted for every success, with no response data.
                        commonEvents.postValue(CommonEvents.Proceed)
                    }

                    RequestResult.Status.ERROR -> {
                        commonEvents.postValue(it.error?.showServerError())
                    }

                    RequestResult.Status.LOADING -> {

                    }
                }
            }
        }
    }

    fun saveOnesignalId(){
        viewModelScope.launch(Dispatchers.IO) {
            // Collected only so that the flow runs. Its results are discarded, so a failure
            // reaches no observer.
            mainRepository.saveOneSignalId().collect()
        }
    }

}

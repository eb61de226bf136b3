/*
 * Keeps the state of a filter screen where the user picks work types and countries, then sends and
 * stores those picks. loadFilters merges the two fetched lists, marks entries whose ids were saved
 * before, and puts an "all Europe" country with id -1 at index 0. chooseCountry and chooseWorkType
 * toggle selections on copies of the lists and replace the whole State, and changeFilterType
 * switches which list is shown. applyFilters sends the selected ids to the server and saves them
 * locally. Server outcomes reach the UI as one-shot events. chooseCountry expects loadFilters to
 * have filled the list first, because it treats index 0 as the all-Europe entry.
 */
package pro.maximus.homestaff.ui.filter

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import pro.maximus.homestaff.R
import pro.maximus.homestaff.data.model.Country
import pro.maximus.homestaff.data.model.FilterRequest
import pro.maximus.homestaff.data.model.WorkType
import pro.maximus.homestaff.data.repos.MainRepository
import pro.maximus.homestaff.utils.SingleLiveEvent
import pro.maximus.sunrise.data.CommonEvents
import pro.maximus.sunrise.data.RequestResult

class FilterViewModel(private val mainRepository: MainRepository) : ViewModel() {

    enum class ViewType {
        WORK_TYPES,
        COUNTRIES
    }

    enum class FilterUpdateResult {
        SUCCESS,
        ERROR
    }

    data class State(
        val workTypesList: List<WorkType> = emptyList(),
        val countriesList: List<Country> = emptyList(),
        val viewType: ViewType = ViewType.WORK_TYPES,
    )

    private val _stateLiveData = MutableLiveData<State>(State())
    val stateLiveData = _stateLiveData

    private val commonEventsLiveData = SingleLiveEvent<CommonEvents>()
    val commonEvents = commonEventsLiveData

    private val filterUpdateResultLiveData = SingleLiveEvent<FilterUpdateResult>()
    val filterUpdateResult = filterUpdateResultLiveData

    fun loadFilters(ctx: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val workTypesFlow: Flow<RequestResult<List<WorkType>>> =
                mainRepository.fetchWorkTypes(false)

            val countriesFlow: Flow<RequestResult<List<Country>>> =
                mainRepository.fetchCountries(false)

            // combine waits until each flow has emitted once, then runs again whenever either
            // emits. State changes only when both results are SUCCESS with non-null data, so
            // loading or failed emissions leave the current lists as they are.
            combine(workTypesFlow, countriesFlow) { workTypesResult, countriesResult ->
                if (countriesResult.status == RequestResult.Status.SUCCESS &&
                    countriesResult.status == workTypesResult.status &&
                    countriesResult.data != null &&
                    workTypesResult.data != null
                ) {
                    // Saved ids are read again on every successful combination, so a later
                    // emission also restores the stored selection.
                    val selectedWorks = mainRepository.getSavedWorks()
                    val selectedCountries = mainRepository.getSavedCountries()

                    val countries = countriesResult.data?.toMutableList() ?: mutableListOf()
                    val workTypes = workTypesResult.data?.toMutableList() ?: mutableListOf()

                    // The all-Europe entry is inserted before marking, so a saved id of -1 selects
                    // it again. saveCountriesFilters keeps -1 in the stored ids.
                    countries.add(
                        0,
                        Country(-1, ctx.getString(R.string.all_europe), false, false)
                    )

                    countries.forEachIndexed { index, country ->
                        if (selectedCountries.contains(country.id)) {
                            countries[index] = country.copy(isSelected = true)
                        }
                    }

                    workTypes.forEachIndexed { index, workType ->
                        if (selectedWorks.contains(workType.id)) {
                            workTypes[index] = workType.copy(isSelected = true)
                        }
                    }

                    // postValue is needed because this runs on the IO dispatcher. Copying the
                    // current value keeps whatever viewType is shown.
                    _stateLiveData.postValue(
                        _stateLiveData.value?.copy(
                            workTypesList = workTypes,
                            countriesList = countries
                        )
                    )
                }
            }.collect()
        }
    }

    fun changeFilterType(filterType: ViewType) {
        _stateLiveData.postValue(_stateLiveData.value?.copy(viewType = filterType))
    }

    fun chooseCountry(countryId: Int) {
        viewModelScope.launch {
            val state = _stateLiveData.value
            if (state != null) {
                val newCountries = state.countriesList.toMutableList()
                // Picking all-Europe flips index 0 and sets every isEurope country to that same
                // new value. Non-Europe countries stay as they are.
                if (countryId == -1) { //if all europe
                    if (newCountries[0].isSelected) {
                        newCountries[0] = newCountries[0].copy(isSelected = false)
                        newCountries.forEachIndexed { index, country ->
                            if (country.isEurope) {
                                newCountries[index] = country.copy(isSelected = false)
                            }
                        }
                    } else {
                        newCountries[0] = newCountries[0].copy(isSelected = true)
                        newCountries.forEachIndexed { index, country ->
                            if (country.isEurope) {
                                newCountries[index] = country.copy(isSelected = true)
                            }
                        }
                    }
                } else {
                    // Toggles only the country with the matching id, then recomputes whether the
                    // all-Europe entry should be selected.
                    newCountries.forEachIndexed { index, country ->
                        if (country.id == countryId) {
                            newCountries[index] = country.copy(isSelected = !country.isSelected)
                        }
                    }

                    val allEurope = newCountries.filter { it.isEurope }.size
                    val selectedEurope = newCountries.filter { it.isEurope && it.isSelected }.size

                    // Example: with 3 Europe countries and 2 selected, selecting the third gives 3
                    // >= 3, so index 0 is selected. Clearing one gives 2 < 3, so index 0 is
                    // cleared. With no Europe countries, 0 >= 0 selects index 0.
                    if (selectedEurope >= allEurope) {
                        newCountries[0] = newCountries[0].copy(isSelected = true)
                    } else {
                        newCountries[0] = newCountries[0].copy(isSelected = false)
                    }
                }
                // viewModelScope runs on the main dispatcher here, so the value can be set
                // directly rather than posted.
                _stateLiveData.value = state.copy(countriesList = newCountries)
            }
        }
    }

    fun chooseWorkType(workTypId: Int) {
        viewModelScope.launch {
            val state = _stateLiveData.value
            if (state != null) {
                val newWorkTypes = state.workTypesList.toMutableList()
                // An id that is in the list has its selection flipped. An unknown id leaves the
                // list unchanged, but the State is still replaced.
                newWorkTypes.forEachIndexed { index, workTypes ->
                    if (workTypId == workTypes.id) {
                        newWorkTypes[index] = workTypes.copy(isSelected = !workTypes.isSelected)
                    }
                }
                _stateLiveData.value = state.copy(workTypesList = newWorkTypes)
            }
        }
    }

    private fun saveWorkTypeFilters() {
        val state = _stateLiveData.value
        if (state != null) {
            val selectedIds = state.workTypesList.filter { it.isSelected }.map { it.id }
            mainRepository.saveSelectedWorkTypes(selectedIds)
        }
    }

    private fun saveCountriesFilters() {
        val state = _stateLiveData.value
        if (state != null) {
            // Unlike the server request, the stored ids keep -1 so the all-Europe choice survives
            // a reload.
            val selectedIds = state.countriesList.filter { it.isSelected }.map { it.id }
            mainRepository.saveSelectedCountries(selectedIds)
        }
    }

    fun applyFilters() {
        viewModelScope.launch(Dispatchers.IO) {
            val state = _stateLiveData.value ?: return@launch

            // The -1 all-Europe id is removed from the request because it only exists locally.
            // Europe countries selected through it are still sent individually.
            mainRepository.updateFilters(
                FilterRequest(
                    state.countriesList.filter { it.isSelected }.map { it.id }
                        .filter { it != -1 },
                    state.workTypesList.filter { it.isSelected }.map { it.id }
                )
            ).collectLatest { res ->
                when (res.status) {
                    RequestResult.Status.SUCCESS -> filterUpdateResultLiveData.postValue(
                        FilterUpdateResult.SUCCESS
                    )
                    RequestResult.Status.ERROR -> {
                        // A null error posts null as the event.
                        commonEventsLiveData.postValue(res.error?.showServerError())
                    }
                    // Loading emissions produce no event.
                    RequestResult.Status.LOADING -> {

                    }
                }
            }
        }
        // These calls run right after the coroutine is launched, not after the request finishes.
        // Local selections are saved whatever the server answers.
        saveWorkTypeFilters()
        saveCountriesFilters()
    }

}

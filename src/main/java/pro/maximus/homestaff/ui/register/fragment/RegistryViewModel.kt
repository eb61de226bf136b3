/*
 * Holds the state of the registration screens: profile fields, locales, work types, countries and
 * a picked photo, exposed as LiveData plus one-shot events. Repository calls run on IO coroutines
 * and post their results back, while selection toggles run on the main scope and replace whole
 * lists with edited copies. The credentials, phone and birthday fields are filled by fetchProfile
 * or the UI and are read by saveUser. A picked image is copied to a cache file by saveImage, then
 * compressed in saveUser before upload. Selected ids reach the repository only when the save
 * filter methods are called.
 */
package pro.maximus.homestaff.ui.register.fragment

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.onesignal.OneSignal

import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.constraint.size

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import pro.maximus.homestaff.App
import pro.maximus.homestaff.R
import pro.maximus.homestaff.data.model.Country
import pro.maximus.homestaff.data.model.LocaleModel
import pro.maximus.homestaff.data.model.UserProfile
import pro.maximus.homestaff.data.model.UserRequest
import pro.maximus.homestaff.data.model.WorkType
import pro.maximus.homestaff.data.model.getLocaleList
import pro.maximus.homestaff.data.repos.MainRepository
import pro.maximus.homestaff.utils.SharedPrefs
import pro.maximus.homestaff.utils.SingleLiveEvent
import pro.maximus.homestaff.utils.safe
import pro.maximus.sunrise.data.CommonEvents
import pro.maximus.sunrise.data.RequestResult

class RegistryViewModel(private val mainRepository: MainRepository) : ViewModel() {

    /**
     * Starts with the full list from getLocaleList, so selectLocale has something to map over
     * before any fetch.
     */
    val localesLiveData = MutableLiveData<List<LocaleModel>>(getLocaleList())
    val workTypesLiveData = MutableLiveData<List<WorkType>>(emptyList())
    val countriesLiveData = MutableLiveData<List<Country>>(emptyList())
    val profileLiveData = MutableLiveData<UserProfile>()
    /**
     * Carries loader, validation error, server error and Proceed events, posted from background
     * threads.
     */
    var commonEvents = SingleLiveEvent<CommonEvents>()

    /**
     * Raw values as received from the profile or set by the UI; saveUser sends these, not the
     * converted copy in profileLiveData.
     */
    var credentials: String? = null
    var phone: String? = null
    var birthday: String? = null
    var imageFile: File? = null


    fun fetchProfile() {
        viewModelScope.launch(Dispatchers.IO) {
            // collectLatest drops work on an older emission when a newer one arrives, and
            // emissions with null data are skipped.
            mainRepository.fetchProfile().collectLatest {
                it.data?.let { safeProfile ->
                    credentials = safeProfile.name
                    phone = safeProfile.phone
                    birthday = safeProfile.birthday

                    // The posted copy shows the converted birthday and the current push opt-in
                    // state, while the birthday field keeps the raw value for saving.
                    profileLiveData.postValue(
                        safeProfile.copy(
                            birthday = safeProfile.convertBirthday(),
                            optedIn = OneSignal.User.pushSubscription.optedIn
                        )
                    )
                }
            }
        }
    }

    fun selectLocale(localeCode: String) {
        Log.e("LOCAL", "localecode: $localeCode")
        // Exactly the matching code becomes selected and all others are cleared, so an unknown
        // code leaves none selected. The direct value setter needs the main thread.
        localesLiveData.value?.map { it.copy(isSelected = it.localeCode == localeCode) }
            .also { localesLiveData.value = it }
    }

    fun saveImage(uri: Uri) {
        // A failed copy returns null and so replaces any earlier image.
        imageFile = uri.filePathFrom()
    }

    /**
     * Copies the content behind the Uri into a new temp .jpg in the cache dir, in 4096-byte
     * chunks. It returns null for a null Uri, a null descriptor or any exception while copying;
     * such an exception is also shown as unexpected_error. Errors on close are ignored.
     */
    fun Uri?.filePathFrom(): File? {
        var input: FileInputStream? = null
        var output: FileOutputStream? = null

        if (this == null) {
            return null
        }
        val cr = App.instance.applicationContext.contentResolver
        return try {
            // A null descriptor returns null without posting an error, though the finally block
            // still runs.
            val desc: ParcelFileDescriptor = cr.openFileDescriptor(this, "r") ?: return null
            // Closing this stream closes the descriptor too.
            input = ParcelFileDescriptor.AutoCloseInputStream(desc)
            val fileOutput = File.createTempFile(
                "photo_${System.currentTimeMillis()}", ".jpg",
                App.instance.applicationContext.cacheDir
            ).absolutePath
            output = FileOutputStream(fileOutput)
            var bytesRead: Int

            val bytes = ByteArray(4096)
            // read returns -1 at end of stream, and only bytesRead bytes of each chunk are
            // written, so a short last chunk adds no stray bytes.
            while (input.read(bytes).also { bytesRead = it } != -1) {
                output.write(bytes, 0, bytesRead)
            }
            File(fileOutput)
        } catch (ex: Exception) {
            ex.stackTrace
            commonEvents.postValue(CommonEvents.ShowValidationError(R.string.unexpected_error))
            null
        } finally {
            try {
                input?.close()
                output?.close()
            } catch (e: Throwable) {
            }
        }
    }


    fun saveUser() {
        viewModelScope.launch(Dispatchers.IO) {
            commonEvents.postValue(CommonEvents.ShowLoader)
            // isNullOrBlank already covers the empty case; a missing or whitespace-only name posts
            // an error and stops before any upload, after ShowLoader was already posted.
            if (credentials.isNullOrEmpty() || credentials.isNullOrBlank()) {
                commonEvents.postValue(
                    CommonEvents.ShowValidationError(
                        R.string.credentials_required
                    )
                )
                return@launch
            }

            var smallFIle: File? = null
            imageFile?.let {
                // Compressor.compress suspends, which is fine on the IO dispatcher. Without an
                // image, smallFIle stays null and the update is sent with no file.
                smallFIle = Compressor.compress(App.instance.applicationContext, it) {
                    resolution(500, 500)
                    quality(80)
                    format(Bitmap.CompressFormat.JPEG)
                    size(2_000_000)
                }
                Log.e("COMPRSS", "file size:: ${smallFIle?.length()}")
            }

            Log.e("USR", "name: $credentials")
            Log.e("USR", "birthda: $birthday")
            Log.e("USR", "phone: $phone")

            // The name goes through safe() and the birthday is converted for the server before
            // sending.
            mainRepository.updateProfile(
                imageFile = smallFIle,
                userRequest = UserRequest(
                    name = credentials.safe(),
                    birthday = UserRequest.convertBirthdayForServer(birthday),
                    phone = phone
                )
            ).collectLatest {
                when (it.status) {
                    RequestResult.Status.ERROR -> {
                        // When error is null, null is what gets posted.
                        commonEvents.postValue(it.error?.showServerError())
                    }

                    RequestResult.Status.LOADING -> {
                    }

                    RequestResult.Status.SUCCESS -> {
                        // The flag is stored before Proceed is posted, so the next screen already
                        // sees registration as complete.
                        SharedPrefs.isRegistryCompleted = true
                        commonEvents.postValue(CommonEvents.Proceed)
                    }
                }
            }
        }
    }

    fun loadWorkTypes() {
        viewModelScope.launch(Dispatchers.IO) {
            mainRepository.fetchWorkTypes(isForceReload = false).collectLatest {
                when (it.status) {
                    RequestResult.Status.ERROR -> {
                        commonEvents.postValue(it.error?.showServerError())
                    }

                    RequestResult.Status.LOADING -> {
                    }

                    RequestResult.Status.SUCCESS -> {
                        workTypesLiveData.postValue(it.data ?: emptyList())
                    }
                }
            }
        }
    }

    fun loadCountries(ctx: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            mainRepository.fetchCountries(isForceReload = false).collectLatest {
                when (it.status) {
                    RequestResult.Status.ERROR -> {
                        commonEvents.postValue(it.error?.showServerError())
                    }

                    RequestResult.Status.LOADING -> {
                    }

                    RequestResult.Status.SUCCESS -> {
                        // Prepends a pseudo-country with id -1 for the all-Europe checkbox,
                        // unselected and with both flags false; chooseCountry relies on it being
                        // at index 0. Null data posts nothing.
                        val countries = it.data?.toMutableList()?.apply {
                            add(
                                index = 0,
                                element = Country(
                                    -1,
                                    ctx.getString(R.string.all_europe),
                                    false,
                                    false
                                )
                            )
                        }
                        countries?.let { list ->
                            countriesLiveData.postValue(list)
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs on the main dispatcher and reads the current list, so it must come after loadCountries
     * has posted one.
     */
    fun chooseCountry(countryId: Int) {
        viewModelScope.launch {
            countriesLiveData.value?.toMutableList()?.let { countries ->
                if (countryId == -1) {
                    // Tapping the all-Europe entry flips it and sets every isEurope country to the
                    // same state, e.g. unchecked becomes checked along with all European
                    // countries; non-European ones are untouched.
                    val checked = !countries[0].isSelected
                    countries[0] = countries[0].copy(isSelected = checked)
                    countries.forEachIndexed { index, _country ->
                        if (_country.isEurope) {
                            countries[index] = _country.copy(isSelected = checked)
                        }
                    }
                } else {
                    // Any other id flips only that country, then index 0 is recomputed from the
                    // European ones.
                    countries.forEachIndexed { index, country ->
                        if (country.id == countryId) {
                            countries[index] = country.copy(isSelected = !country.isSelected)
                        }
                    }

                    val europe = countries.filter { it.isEurope }
                    // Checked only when every European country is selected, e.g. 3 European with 2
                    // selected, toggling the third gives 3 <= 3 and checks it. With no European
                    // countries, 0 <= 0 also checks it.
                    if (europe.size <= europe.filter { it.isSelected }
                            .size) {
                        //aka all europe checkbox
                        countries[0] = countries[0].copy(isSelected = true)
                    } else {
                        countries[0] = countries[0].copy(isSelected = false)
                    }
                }

                // Setting a new list object notifies observers of every changed flag at once.
                countriesLiveData.value = countries
            }
        }
    }

    fun chooseWorkType(workTypId: Int) {
        viewModelScope.launch {
            // Toggles the item with a matching id. An unknown id still sets an unchanged copy.
            workTypesLiveData.value?.toMutableList()?.let { wts ->
                wts.forEachIndexed { index, workType ->
                    if (workTypId == workType.id) {
                        wts[index] = workType.copy(isSelected = !workType.isSelected)
                    }
                }
                // Same toggle pattern as chooseCountry, without any group checkbox.
                workTypesLiveData.value = wts
            }
        }
    }

    fun saveWorkTypeFilters() {
        workTypesLiveData.value?.let {
            // Only ids of selected items are sent, so an empty list is saved when nothing is
            // selected.
            mainRepository.saveSelectedWorkTypes(it.filter { _wt -> _wt.isSelected }.map { e -> e.id })
        }
    }

    fun saveCountriesFilters() {
        countriesLiveData.value?.let {
            // The -1 all-Europe entry is included among the ids when it is selected.
            mainRepository.saveSelectedCountries(it.filter {_c -> _c.isSelected}.map { e -> e.id })
        }
    }

    fun changeNotifications(checked: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // Unchecking only unsubscribes; checking subscribes and then collects the
            // saveOneSignalId flow to completion, so the id save actually runs.
            if (!checked) mainRepository.unSubscribe()
            else {
                mainRepository.subscribe()
                mainRepository.saveOneSignalId().collect()
            }
        }
    }

}

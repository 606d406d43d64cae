package unnamed

import android.app.Application
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ActivityAdditionalInfo's view model: the device's last location gives the city (the editor's
 * reverse geocoding and city search), whose name goes back to the screen; the city is then saved
 * to the profile and the screen finishes.
 */
class AdditionalInfoViewModel(
    private val moduleId: Int,
    private val dispatchersProvider: DispatchersProvider,
    application: Application
) : JalvetecViewModel(application) {
    override val types: List<ComponentKey> = listOf(ComponentKey.COMPANION.profileEditorComponent, ComponentKey.COMPANION.profileComponent)

    override val clientId: Int get() = moduleId

    private val repoProfile by LazyFactory.create { appComponent.profileComponent().profileRepository() }
    private val repoEditor by LazyFactory.create { appComponent.editorComponent().repository() }

    private val cityName = MutableLiveData<String>()
    private val finished = MutableLiveData<Boolean>()

    fun cityName(): LiveData<String> = cityName
    fun isFinished(): LiveData<Boolean> = finished
    fun isLoading(): LiveData<Boolean> = loadingLiveData
    fun profile(): LiveData<UserProfile?> = repoProfile.getUserLiveData()

    /** The editor starts from the stored profile, so saving keeps its other fields. */
    fun onProfileChanged(user: UserProfile?) {
        if (user != null) viewModelScope.launch { repoEditor.initFromProfile(user) }
    }

    fun updateLocation(location: Location) = viewModelScope.launch {
        fetchData {
            val found = withContext(dispatchersProvider.io()) {
                repoEditor.findCityByLocation(location.latitude, location.longitude).toNetworkResponse()
            }
            if (found is Failure) return@fetchData handleResponseError(found)
            val city = (found as ApiSuccess).data.cities.firstOrNull() ?: return@fetchData
            city.latitude = location.latitude
            city.longitude = location.longitude
            cityName.postValue(city.name)
            repoEditor.setCity(city)
            val saved = withContext(dispatchersProvider.io()) { repoEditor.saveAllData().toNetworkResponse() }
            when (saved) {
                is ApiSuccess -> {
                    repoProfile.saveUser(saved.data.data.user?.profile)
                    finished.postValue(true)
                }
                is Failure -> handleResponseError(saved)
            }
        }
    }
}

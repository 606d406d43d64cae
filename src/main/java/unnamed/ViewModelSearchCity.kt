package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.jalvetec.app.di.components.profile.editor.EditorComponent

class ViewModelSearchCity(
    private val pageLimit: Int,
    private val dispatchersProvider: DispatchersProvider,
    application: Application
) : JalvetecViewModel(application) {

    /**
     * Companion Object
     */
    companion object {}

    /**
     * Miscellaneous values for the VM
     */
    override val type: ComponentKey get() = ComponentKey.COMPANION.profileEditorComponent

    override val clientId: Int get() = pageLimit

    /**
     * DI Components
     */
    private val editorComponent: EditorComponent by LazyFactory {
        appComponent.editorComponent()
    }

    /**
     * Data service to access the repositories
     */
    private val repoEditor: EditorDataContract.Repository by LazyFactory {
        editorComponent.repository()
    }

    /**
     * Data for the views
     */
    val searchResults = MutableLiveData<List<City>>()

    /**
     * Posts true only after the chosen city has been saved.
     */
    val citySelected = LiveDataSource<Boolean>()

    /**
     * Get the current city to show in the edit text on the search screen.
     */
    val cityInput: String
        get() =
            repoEditor.getCity()?.name ?: ""

    /**
     * Actions
     */
    fun searchCurrentCity() {
        // With no saved city, or one without a name, no search runs.
        repoEditor.getCity()?.name?.let { searchCityByInput(it) }
    }

    /**
     * Search for a city via api in the background
     */
    fun searchCityByInput(input: String) = viewModelScope.launch {
        fetchData {
            // The repository call runs on the IO dispatcher, and the response is then handled back
            // on the scope's dispatcher.
            val response = withContext(dispatchersProvider.io()) {
                repoEditor.findCityByName(input).toNetworkResponse()
            }
            // process api response
            when (response) {
                is ApiSuccess -> searchResults.postValue(
                    response.data.cities
                )
                // error handlers
                is Failure -> {
                    handleResponseError(response)
                }
            }
        }
    }

    /**
     * Select a city
     */
    fun selectCity(city: City) = viewModelScope.launch {
        repoEditor.setCity(city)
        citySelected.postValue(true)
    }
}

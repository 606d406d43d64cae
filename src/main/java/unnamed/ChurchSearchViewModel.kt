/*
 * Searches churches through the editor repository, publishes the results as LiveData and stores
 * the church the user picks. Searches launch on viewModelScope and go through fetchChurches, which
 * runs the repository call on the IO dispatcher and posts any successful list to churches.
 * Successful extended searches record their input in addedChurchNames, which updateChurchExists
 * reads to post isExistingChurch.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChurchSearchViewModel constructor(
    private val editorId: Int,
    val dispatchersProvider: DispatchersProvider,
    application: Application
) : JalvetecViewModel(application) {

    override val type: ComponentKey = ComponentKey.COMPANION.profileEditorComponent

    override val clientId: Int get() = editorId

    val editorComponent by LazyFactory.create {
        appComponent.editorComponent()
    }

    val repoEditor by LazyFactory.create {
        editorComponent.repository()
    }

    val churches = MutableLiveData<List<Church>>()

    val isExistingChurch = MutableLiveData<Boolean>()

    /** The loader flag that fetchData sets. */
    val isLoading get() = loadingLiveData

    val churchSelected = LiveDataSource<Boolean>()

    // Inputs for which the extended search has already been loaded
    private val addedChurchNames = HashSet<String>()

    fun getSelectedChurchName(): String = repoEditor.getChurch()?.name.orEmpty()

    fun selectChurchByName(input: String) {
        // Only the name is set; the other two fields are null.
        selectChurch(Church(input, null, null))
    }

    fun updateChurchExists(s: String) {
        // Example: after showMoreSearch("abc") succeeds, "abc" posts true; an input only passed to
        // the plain search posts false.
        if (addedChurchNames.contains(s)) {
            isExistingChurch.postValue(true)
        } else {
            isExistingChurch.postValue(false)
        }
    }

    private suspend fun fetchChurches(
        input: String,
        showMore: Boolean
    ) = fetchData {
        // showMore true calls refreshCities and false calls searchCities. Results that are neither
        // ApiSuccess nor Failure post nothing.
        val response = withContext(dispatchersProvider.io()) {
            when (showMore) {
                true -> repoEditor.refreshCities(input).toNetworkResponse()
                else -> repoEditor.searchCities(input).toNetworkResponse()
            }
        }
        if (response is ApiSuccess) {
            churches.postValue(response.data.churches)
            if (showMore) {
                // A failed extended search is not recorded, so isExistingChurch keeps its previous
                // value.
                addedChurchNames.add(input)
                updateChurchExists(input)
            }
        }
        if (response is Failure) {
            handleResponseError(response)
        }
    }

    fun searchChurchByInput(input: String) = viewModelScope.launch {
        // The flag is posted before the fetch, from the set as it stands now.
        updateChurchExists(input)
        fetchChurches(input, false)
    }

    fun refreshSearch() {
        // Does nothing when no church is stored.
        repoEditor.getChurch()?.name?.let { fullName ->
            searchChurchByInput(fullName)
        }
    }

    fun selectChurch(church: Church) = viewModelScope.launch {
        // The church is stored before the flag is posted, so observers of churchSelected can read
        // it back through getSelectedChurchName.
        repoEditor.setChurch(church)
        churchSelected.postValue(true)
    }

    fun showMoreSearch(input: String) = viewModelScope.launch {
        fetchChurches(input, true)
    }

    companion object
}

package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChurchSearchViewModel constructor(
    override val editorId: Int,
    val dispatchersProvider: DispatchersProvider,
    application: Application
) : JalvetecViewModel(application) {

    override val appRepository: ComponentKey = ComponentKey.journalKey

    val editorComponent by PropertyDelegates.lazyProperty {
        appComponent.j()
    }

    val repoEditor by PropertyDelegates.lazyProperty {
        editorComponent.a()
    }

    val churches = MutableLiveData<List<Church>>()

    val isExistingChurch = MutableLiveData<Boolean>()

    val isLoading = MutableLiveData<Boolean>()

    val churchSelected = LiveDataSource<Boolean>()

    // Inputs for which the extended search has already been loaded
    private val addedChurchNames = HashSet<String>()

    fun getSelectedChurchName(): String = repoEditor.l()?.a().orEmpty()

    fun selectChurchByName(input: String) {
        // Free-typed names carry no other details, only the name.
        selectChurch(Church(input, null, null))
    }

    fun updateChurchExists(s: String) {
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
        val response = withContext(dispatchersProvider.b()) {
            when (showMore) {
                true -> repoEditor.w(input).toNetworkResponse()
                else -> repoEditor.i(input).toNetworkResponse()
            }
        }
        // Neither branch clears churches, so a failed fetch leaves the previous list on screen.
        if (response is ApiSuccess) {
            churches.postValue(response.a().a())
            // Record the input before updateChurchExists, so the check that follows posts true for
            // it; a plain search never adds to this set.
            if (showMore) {
                addedChurchNames.add(input)
                updateChurchExists(input)
            }
        }
        if (response is Failure) {
            handleResponseError(response)
        }
    }

    fun searchChurchByInput(input: String) = viewModelScope.launch {
        // Matches the exact, case-sensitive input, so flipping back to a string already expanded
        // shows it as existing before the fetch returns.
        updateChurchExists(input)
        fetchChurches(input, false)
    }

    fun refreshSearch() {
        // Nothing is searched when there is no stored church or it has no name.
        repoEditor.l()?.a()?.let { fullName ->
            searchChurchByInput(fullName)
        }
    }

    fun selectChurch(church: Church) = viewModelScope.launch {
        repoEditor.s(church)
        churchSelected.postValue(true)
    }

    fun showMoreSearch(input: String) = viewModelScope.launch {
        fetchChurches(input, true)
    }

    companion object
}

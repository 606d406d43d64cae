/*
 * Loads the sent and received invite lists through the social repository and exposes boolean
 * signals for UI events. fetchInvites runs the sent fetch and then the received fetch in order,
 * with the loading flag raised for the whole span. Each fetch calls the network on the IO
 * dispatcher, then passes the mapped list, tagged with its invite type, to replaceAll. On failure
 * it logs and calls handleResponseError.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SocialViewModel(
    private val repoId: Int,
    private val repoPreferences: PreferencesRepository,
    private val dispatchersProvider: DispatchersProvider,
    application: Application,
) : JalvetecViewModel(application) {

    private val viewModelKey = ComponentKey.COMPANION.socialComponent

    val refreshSignal = LiveDataSource<Boolean>()
    val declinedSignal = LiveDataSource<Boolean>()
    val cancelSignal = LiveDataSource<Boolean>()

    val receivedSignal = LiveDataSource<Boolean>()
    val sentSignal = LiveDataSource<Boolean>()

    private val socialComponent: SocialComponent by LazyFactory.create { appComponent.socialComponent() }

    override val type get() = viewModelKey
    override val clientId get() = repoId

    private val repoSocial: SocialDataContract.Repository by LazyFactory.create { socialComponent.repository }

    fun notifyInviteChange() {
        // Exactly one signal fires per call: receivedSignal when isSettingsShowed is true,
        // otherwise sentSignal.
        if (repoPreferences.isSettingsShowed) {
            receivedSignal.postValue(true)
        } else {
            sentSignal.postValue(true)
        }
    }

    /** запрос на получение списков отправленных и входящих инвайтов */
    fun fetchInvites() = viewModelScope.launch {
        try {
            // Sets value directly, which works because viewModelScope runs on the main thread. The
            // finally block clears the flag even if either fetch throws.
            loadingLiveData.value = true
            fetchSentInvites()
            fetchReceivedInvites()
        } finally {
            loadingLiveData.value = false
        }
    }

    suspend fun fetchReceivedInvites() {
        fetchData(false) {
            val result = withContext(dispatchersProvider.io) { repoSocial.getAll().toNetworkResponse() }
            // A result that is neither ApiSuccess nor Failure leaves the repository untouched and
            // reports nothing.
            if (result is ApiSuccess) {
                repoSocial.replaceAll(result.data.map { it.toInvite(InviteType.RECEIVED) }, InviteType.RECEIVED)
            } else if (result is Failure) {
                Logger4.tag("SOCIAL").log("fetchReceivedInvites: ${result.message}")
                handleResponseError(result)
            }
        }
    }

    suspend fun fetchSentInvites() {

        fetchData(false) {
            val result = withContext(dispatchersProvider.io) { repoSocial.fetchAll().toNetworkResponse() }
            if (result is ApiSuccess) {
                repoSocial.replaceAll(result.data.map { it.toInvite(InviteType.SENT) }, InviteType.SENT)
            } else if (result is Failure) {
                Logger4.tag("SCROLLHOME").log("fetchSentInvites: ${result.message}")
                handleResponseError(result)
            }
        }

    }

    /**
     * These triggers only post true, and nothing in this class resets refreshSignal or
     * cancelSignal.
     */
    fun triggerRefresh() {
        refreshSignal.postValue(true)
    }

    fun triggerCancel() {
        cancelSignal.postValue(true)
    }

}

/*
 * Exposes the user's reminders as LiveData, built from the repository's observed reminders
 * combined with a selected filter, and refreshes them from the network. fetchReminders calls the
 * repository on the io dispatcher and saves the mapped reminders on success. The saved data then
 * flows back through observeReminders into hasReminders and reminderItems. The settings component
 * and repository are resolved lazily from appComponent.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.jalvetec.app.data.profile.data.UserSettingsDataContract
import com.jalvetec.app.di.components.profile.usersettings.UserSettingsComponent
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReminderViewModel(
    override val clientId: Int,
    private val mixpanelAPI: MixpanelApi,
    private val dispatchersProvider: DispatchersProvider,
    application: Application,
) : JalvetecViewModel(application) {

    override val type: ComponentKey get() = ComponentKey.COMPANION.userSettingsComponent

    // Properties

    private val userSettingsComponent: UserSettingsComponent by LazyFactory {
        appComponent.userSettingsComponent()
    }

    private val repoUserSettings: UserSettingsDataContract.Repository by LazyFactory {
        userSettingsComponent.userSettingsRepository()
    }

    // Streams

    private val reminders: LiveData<List<ReminderEntity>> =
        repoUserSettings.observeReminders()

    // Selected filter
    private val selectedFilter = MutableLiveData<ReminderType>()

    /**
     * True only when at least one reminder is active, so an empty list gives false.
     */
    val hasReminders: LiveData<Boolean> = reminders.map { it.any { item -> item.isActive } }

    /**
     * A change in either source rebuilds the whole list, so changing the filter updates the
     * selection flags without new data. An item counts as selected when its type equals the
     * current filter, and a null reminders value yields an empty list.
     */
    val reminderItems: MediatorLiveData<List<ReminderItem>> = MediatorLiveData<List<ReminderItem>>()
        .apply {
            addSource(reminders) { postValue(buildReminderItems()) }
            addSource(selectedFilter) { postValue(buildReminderItems()) }
        }

    // Build items

    private fun buildReminderItems(): List<ReminderItem> = reminders.value
        ?.map { it.toItem(it.type == selectedFilter.value) }
        ?: listOf()

    // Actions

    fun setSelectedFilter(filter: ReminderType?) = selectedFilter.postValue(filter)

    /**
     * Forwards the flag to MixpanelPeopleKt.updateReminder together with the injected API.
     */
    fun setMixpanelTracking(isEnabled: Boolean) = MixpanelPeopleKt.updateReminder(mixpanelAPI, isEnabled)

    // Networks

    fun fetchReminders() = viewModelScope.launch {
        fetchData {
            // The network call and the later save both run on the io dispatcher, inside the
            // fetchData wrapper.
            val response = withContext(dispatchersProvider.io) {
                repoUserSettings.fetchReminders().toNetworkResponse()
            }

            when (response) {
                is ApiSuccess -> withContext(dispatchersProvider.io) {
                    // Reminders whose toReminder returns null are dropped before saving, and the
                    // saved list reaches the UI through the observed stream.
                    val reminders = response.data.reminders.mapNotNull { it.toReminder() }
                    repoUserSettings.saveReminders(reminders)
                }
                is Failure -> handleResponseError(response).also { return@fetchData }
            }
        }
    }
}

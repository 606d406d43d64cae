/*
 * Loads the reminder for a chosen type from the user settings repository and saves a new reminder
 * for that type. setReminderType posts the type, and switchMap turns it into the repository's
 * reminder stream exposed as reminders. createReminder reads the current type, so a type must be
 * set first. A save runs on the IO dispatcher, posts true to saveStatus on success and records the
 * change in Mixpanel.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReminderSimpleViewModel(
    private val reminderId: Int,
    private val mixpanelApi: MixpanelApi,
    private val dispatchersProvider: DispatchersProvider,
    application: Application,
) : JalvetecViewModel(application) {

    /**
     * The component and repository are resolved lazily from appComponent, so neither is built
     * until the first lookup or save.
     */
    private val userSettingsComponentDelegate = LazyFactory.create { appComponent.userSettingsComponent() }
    private val userSettingsComponent by userSettingsComponentDelegate
    private val repoUserSettingsDelegate = LazyFactory.create { userSettingsComponent.userSettingsRepository() }
    private val repoUserSettings by repoUserSettingsDelegate

    private val selectedTypeLiveData = MutableLiveData<ReminderType>()
    private val saveStatusLiveData = LiveDataSource<Boolean>()

    private val remindersLiveData: LiveData<ReminderEntity?> =
        Transformations.switchMap(selectedTypeLiveData) { selectedType ->
            selectedType?.let(repoUserSettings::reminder) ?: liveData { emit(null) }
        }

    val saveStatus: LiveDataSource<Boolean>
        get() = saveStatusLiveData

    val reminders: LiveData<ReminderEntity?>
        get() = remindersLiveData

    override val type: ComponentKey get() = ComponentKey.COMPANION.userSettingsComponent

    override val clientId: Int get() = reminderId

    fun createReminder(time: IntPair, days: List<Weekday>) = viewModelScope.launch {
        // With no type set, the call sends no request and leaves saveStatus unchanged.
        selectedTypeLiveData.value?.let { type ->
            fetchData {
                val response = withContext(dispatchersProvider.io()) {
                    val target = TimeOfDay.fromPair(time)
                    val remindRequest = RequestReminder.create(type, target, days)
                    repoUserSettings.saveReminder(ReminderRequest(remindRequest))
                        .toNetworkResponse()
                }

                when (response) {
                    is ApiSuccess<*> -> {
                        saveStatusLiveData.postValue(true)
                        trackReminderCreated()
                    }
                    is Failure -> handleResponseError(response)
                    else -> Unit
                }
            }
        }
    }

    fun setReminderType(type: ReminderType) {
        // postValue applies the type later on the main thread, so a createReminder call right
        // after may still see the previous type.
        selectedTypeLiveData.postValue(type)
    }

    fun trackReminderCreated() {
        MixpanelPeopleKt.updateReminder(mixpanelApi, true)
    }
}

/*
 * Holds the editing state of one reminder screen: which periods of the day are on, their times and
 * the chosen weekdays. setReminderType posts a type into typeTrigger, which loads that reminder
 * from the user settings repository. The status mediator turns each loaded reminder into a
 * ReminderDetailsStatus, and reminderItems2 maps status into list rows. The edit methods copy or
 * mutate status and set isDirty, which requestClose and saveReminderSettings read to choose
 * between closing, asking to confirm and saving. setReminderType has to run first, because until
 * typeTrigger has a value, status gets no loaded value and a save does nothing.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.jalvetec.app.data.profile.data.UserSettingsDataContract
import com.jalvetec.app.di.components.profile.usersettings.UserSettingsComponent
import java.util.Calendar
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DayPeriod.Afternoon
import unnamed.DayPeriod.Evening
import unnamed.DayPeriod.Morning

/**
 * reminderId is exposed as clientId, and type selects the user settings component key.
 */
class ReminderDetailsViewModel(private val reminderId: Int,
                               private val repoPreferences: PreferencesRepository,
                               private val dispatchersProvider: DispatchersProvider,
                               private val mixpanelAPI: MixpanelApi,
                               application: Application
): JalvetecViewModel(application) {

    private val userSettingsComponent: UserSettingsComponent by LazyFactory { appComponent.userSettingsComponent() }
    private val repositoryUserSettings: UserSettingsDataContract.Repository by LazyFactory { userSettingsComponent.userSettingsRepository() }

    /**
     * Set by every edit method. Nothing in this class sets it back to false, so once the user
     * edits anything, the screen counts as changed until it closes.
     */
    private var isDirty = false

    /**
     * Lets requestClose show the confirm-exit prompt only once. A second close request with the
     * same state falls through to a plain close.
     */
    private var hasPromptShown = false

    /**
     * Written only by setReminderType. It is read later when a loaded reminder is mapped in status
     * and in toggleTimeOfDay.
     */
    private var isFromOnboarding = false

    /**
     * Posted on a close with no edits, on a second close after the prompt, and after a successful
     * save.
     */
    val closeEvent = LiveDataSource<Boolean>()

    val saveAndCloseEvent = LiveDataSource<Boolean>()

    /**
     * Asks the screen to confirm leaving when there are edits but no complete reminder.
     */
    val confirmExitEvent = LiveDataSource<Boolean>()

    /**
     * Posted at most once across sessions, because the preference flag set in onSaveRequested
     * stays true.
     */
    val reminderEnabledEvent = LiveDataSource<Boolean>()

    override val type: ComponentKey get() = ComponentKey.COMPANION.userSettingsComponent

    override val clientId: Int get() = reminderId

    private val typeTrigger = MutableLiveData<ReminderType>()

    /**
     * switchMap drops the previous type's source and observes only the reminder for the latest
     * posted type.
     */
    private val reminderItems = typeTrigger.switchMap { type ->
        repositoryUserSettings.reminder(type)
    }

    /**
     * Changes the current status object in place through its var fields and does not post. The new
     * time reaches the server only when toSettings reads it at save time. If status has no value
     * yet, nothing changes.
     */
    fun updateTimeOfDayTime(timeOfDayType: DayPeriod, time: TimeOfDay) {
        isDirty = true
        status.value?.run {
            when (timeOfDayType) {
                Morning -> morningTime = time
                Afternoon -> afternoonTime = time
                Evening -> eveningTime = time
            }

        }
    }

    /**
     * Flips one weekday index (0 is Monday, 6 is Sunday) and keeps insertion order rather than
     * sorting. For example, days [0, 2] with toggleDay(2) gives [0], and toggleDay(5) then gives
     * [0, 5].
     */
    fun toggleDay(dayIndex: Int) {
        isDirty = true
        status.postValue((status.value ?: ReminderDetailsStatus()).let {
            val days = it.days.toMutableList().apply {
                if (it.days.contains(dayIndex)) {
                    remove(dayIndex)
                } else {
                    add(dayIndex)
                }
            }

            it.copy(
                days = days
            )
        })
    }

    /**
     * Screen state for one reminder. Only one period can be expanded at a time. The times and days
     * are var, so updateTimeOfDayTime and saveReminderSettings can change them without making a
     * copy.
     */
    data class ReminderDetailsStatus(
            val expandedTimeOfDayType: DayPeriod? = null,
            var morningTime: TimeOfDay = Morning.defaultTime,
            var afternoonTime: TimeOfDay = Afternoon.defaultTime,
            var eveningTime: TimeOfDay = Evening.defaultTime,
            val isMorningEnabled: Boolean = false,
            val isAfternoonEnabled: Boolean = false,
            val isEveningEnabled: Boolean = false,
            var days: List<Int> = mutableListOf()
    ) {
        /**
         * A reminder only counts as complete with at least one period and at least one day.
         * Morning on with an empty day list gives false.
         */
        fun hasAnyReminder() = (isMorningEnabled || isAfternoonEnabled || isEveningEnabled) && days.isNotEmpty()

        /**
         * Packs the state into the save request, sending type.type as the reminder type and each
         * time as its apiValue.
         */
        fun toSettings(type: ReminderType): ReminderRequest {
            return ReminderRequest(RequestReminder(
                    /* reminderType = */ type.type,
                    /* timeMorning = */ morningTime.apiValue,
                    /* timeAfternoon = */ afternoonTime.apiValue,
                    /* timeEvening = */ eveningTime.apiValue,
                    /* isMorning = */ isMorningEnabled,
                    /* isAfternoon = */ isAfternoonEnabled,
                    /* isEvening = */ isEveningEnabled,
                    /* days = */ days
            ))
        }
    }

    /**
     * Every value loaded from the repository replaces the whole state, including local edits and
     * the expanded period. A null reminder posts null, and the code reading status then falls back
     * to defaults or treats the reminder as incomplete.
     */
    val status = MediatorLiveData<ReminderDetailsStatus>().apply {
        addSource(reminderItems) {
            if (it != null) {
                val isCustomDay = it.isCustomDays
                val isFromOnboarding = isFromOnboarding
                val days = mutableListOf<Int>()
                // During onboarding every day is preselected unless custom days were chosen
                if ((!isCustomDay && isFromOnboarding) || it.isMondayEnabled) {
                    days.add(0)
                }

                if ((!isCustomDay && isFromOnboarding) || it.isTuesdayEnabled) {
                    days.add(1)
                }

                if ((!isCustomDay && isFromOnboarding) || it.isWednesdayEnabled) {
                    days.add(2)
                }

                if ((!isCustomDay && isFromOnboarding) || it.isThursdayEnabled) {
                    days.add(3)
                }

                if ((!isCustomDay && isFromOnboarding) || it.isFridayEnabled) {
                    days.add(4)
                }

                if ((!isCustomDay && isFromOnboarding) || it.isSaturdayEnabled) {
                    days.add(5)
                }

                if ((!isCustomDay && isFromOnboarding) || it.isSundayEnabled) {
                    days.add(6)
                }

                // When isCustomDays is false during onboarding, the checks above already add all
                // seven days. This fallback matters only when custom days are set: with no weekday
                // flags, no period on and default times, the day list stays empty, so all seven
                // indices are added.
                val anyReminders = it.isMorningEnabled || it.isAfternoonEnabled || it.isEveningEnabled
                val isDefaultTimes = it.morningTime == Morning.defaultTime
                        && it.afternoonTime == Afternoon.defaultTime
                        && it.eveningTime == Evening.defaultTime

                if (!anyReminders && isDefaultTimes && days.isEmpty() && isFromOnboarding) {
                    days.addAll(listOf(0, 1, 2, 3, 4, 5, 6))
                }

                postValue(ReminderDetailsStatus(
                        morningTime = it.morningTime,
                        afternoonTime = it.afternoonTime,
                        eveningTime = it.eveningTime,
                        isMorningEnabled = it.isMorningEnabled,
                        isAfternoonEnabled = it.isAfternoonEnabled,
                        isEveningEnabled = it.isEveningEnabled,
                        days = days
                ))
            } else {
                postValue(null)
            }
        }
    }

    /**
     * Emits three header rows, each time row only while its period is expanded, and one switch
     * row. For example, with Afternoon expanded the list is the Morning header, the Afternoon
     * header, the Afternoon time row, the Evening header and the switch, five rows in all. A
     * header shows as enabled only if its period is on and at least one day is chosen.
     */
    val reminderItems2 = status.map {
        val state = it ?: ReminderDetailsStatus()
        val hasAnyDays = state.days.isNotEmpty()
        val hasAnyReminder = state.isMorningEnabled || state.isAfternoonEnabled || state.isEveningEnabled
        val isMorningExpanded = Morning == state.expandedTimeOfDayType
        val isAfternoonExpanded = Afternoon == state.expandedTimeOfDayType
        val isEveningExpanded = Evening == state.expandedTimeOfDayType
        listOf(
                TimeOfDayHeaderItem(timeOfDayType = Morning,
                        enabled = state.isMorningEnabled && hasAnyDays,
                        expanded = isMorningExpanded,
                        time = state.morningTime),
                TimeOfDayTimeItem(time = state.morningTime,
                        timeOfDayType = Morning,
                        expanded = isMorningExpanded),
                TimeOfDayHeaderItem(timeOfDayType = Afternoon,
                        enabled = state.isAfternoonEnabled && hasAnyDays,
                        expanded = isAfternoonExpanded,
                        time = state.afternoonTime),
                TimeOfDayTimeItem(time = state.afternoonTime,
                        timeOfDayType =  Afternoon,
                        expanded = isAfternoonExpanded),
                TimeOfDayHeaderItem(timeOfDayType =  Evening,
                        enabled = state.isEveningEnabled && hasAnyDays,
                        expanded = isEveningExpanded,
                        time = state.eveningTime),
                TimeOfDayTimeItem(time = state.eveningTime,
                        timeOfDayType = Evening,
                        expanded = isEveningExpanded),
                ReminderSwitchItem(hasAnyDays && hasAnyReminder && isDirty)
        ).filter { item -> item is TimeOfDayTimeItem && item.expanded || item is TimeOfDayHeaderItem || item is ReminderSwitchItem }
    }

    /**
     * The outcome depends on state. With no edits, the screen closes. With edits and no complete
     * reminder, the first request posts the confirm prompt and a later one closes. With edits and
     * a complete reminder, the screen saves and closes.
     */
    fun requestClose() {
        if (isDirty.not()) {
            closeEvent.postValue(true)
        } else {
            if (status.value?.hasAnyReminder() != true && hasPromptShown.not()) {
                hasPromptShown = true
                confirmExitEvent.postValue(true)
            } else {
                if (status.value?.hasAnyReminder() == true && isDirty) {
                    saveAndCloseEvent.postValue(true)
                } else {
                    closeEvent.postValue(true)
                }
            }
        }
    }

    /**
     * Tapping the period that is already expanded only collapses it and does not set isDirty.
     * Tapping any other period expands it, switches it on and collapses the one that was open.
     */
    fun toggleTimeOfDay(timeOfDayType: DayPeriod) {
        val status = status.value ?: ReminderDetailsStatus()

        if (status.expandedTimeOfDayType == timeOfDayType) {
            this.status.postValue(status.copy(expandedTimeOfDayType = null))
        } else {
            isDirty = true
            // The day below is added to this copy: a second copy of the old status would drop the period just switched on.
            val expanded = status.copy(
                    expandedTimeOfDayType = timeOfDayType,
                    isMorningEnabled = if (timeOfDayType == Morning) true else status.isMorningEnabled,
                    isAfternoonEnabled = if (timeOfDayType == Afternoon) true else status.isAfternoonEnabled,
                    isEveningEnabled = if (timeOfDayType == Evening) true else status.isEveningEnabled
            )
            this.status.postValue(expanded)

            val days = status.days.toMutableList()

            // Outside onboarding, switching on a first period while no day is chosen preselects
            // today. On a Wednesday, for example, days becomes [2]. If both posts happen before
            // the main thread dispatches, LiveData delivers only this later value.
            if (!isFromOnboarding && days.isEmpty() && status.hasAnyReminder().not()) {
                days.add(getCurrentDayIndex())
                this.status.postValue(expanded.copy(days = days))
            }
        }
    }

    // Index of today in a week starting on Monday
    fun getCurrentDayIndex(): Int {
        val calendar = Calendar.getInstance()
        val calendarDay = calendar.get(Calendar.DAY_OF_WEEK)

        return when (calendarDay) {
            Calendar.MONDAY -> 0
            Calendar.TUESDAY -> 1
            Calendar.WEDNESDAY -> 2
            Calendar.THURSDAY -> 3
            Calendar.FRIDAY -> 4
            Calendar.SATURDAY -> 5
            Calendar.SUNDAY -> 6
            else -> 0
        }
    }

    /**
     * The first save of a complete reminder posts reminderEnabledEvent instead of saving. Passing
     * override as true, or having the flag already set, goes straight to saveReminderSettings.
     */
    fun onSaveRequested(override: Boolean) {
        if (!override && !repoPreferences.isReminderNotificationDialogShowed && status.value?.hasAnyReminder() == true) {
            repoPreferences.isReminderNotificationDialogShowed = true
            reminderEnabledEvent.postValue(true)
        } else {
            saveReminderSettings()
        }
    }

    /**
     * Returns the launched Job. If no type has been posted, it does nothing.
     */
    fun saveReminderSettings() = viewModelScope.launch {
        val notificationType = typeTrigger.value
        notificationType?.run {
            val state = status.value
            state?.let {
                val hasAnyReminder = it.hasAnyReminder()
                // An edited reminder left incomplete is recorded as removed, and its days are
                // cleared in place so the request sends an empty day list. Any other case,
                // including an incomplete reminder that was never edited, is recorded as not
                // removed.
                if (isDirty && !hasAnyReminder) {
                    repoPreferences.setReminderWasRemoved(this@run, true)

                    status.value?.days = emptyList()
                } else {
                    repoPreferences.setReminderWasRemoved(this@run, false)
                }
            }

            status.value?.let {
                val settings = it.toSettings(this@run)
                fetchData {
                    // The repository call runs on the IO dispatcher. Failure results go to
                    // handleResponseError, and result kinds other than success and failure are
                    // ignored.
                    val response = withContext(dispatchersProvider.io) {
                        repositoryUserSettings.saveReminder(settings).toNetworkResponse()
                    }

                    when (response) {
                        is ApiSuccess -> {
                            closeEvent.postValue(true)
                            // A removal, with the days cleared above, is tracked as no reminder.
                            // Here type is the receiver's own field, the same value sent as
                            // reminderType.
                            AnalyticsEvents.setReminder(mixpanelAPI, status.value?.hasAnyReminder() == true, type)
                        }
                        is Failure -> handleResponseError(response)
                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * The onboarding flag is set before the type is posted, so the status mediator reads the right
     * mode when the reminder arrives. Each call reloads the reminder and overwrites any local
     * state.
     */
    fun setReminderType(type: ReminderType, isOnboarding: Boolean) {
        isFromOnboarding = isOnboarding
        typeTrigger.postValue(type)
    }

    /**
     * Switches a period off but keeps its time and the expanded period. A reset Morning that was
     * expanded still shows its time row, under a header that is now disabled.
     */
    fun resetTimeOfDay(timeOfDayType: DayPeriod) {
        isDirty = true
        status.postValue((status.value ?: ReminderDetailsStatus()).let {
            when (timeOfDayType) {
                Morning -> it.copy(
                        isMorningEnabled = false
                )
                Afternoon -> it.copy(
                        isAfternoonEnabled = false
                )
                Evening -> it.copy(
                        isEveningEnabled = false
                )
            }
        })
    }
}

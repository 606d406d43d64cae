package com.jalvetec.app.data.profile.data

import androidx.lifecycle.LiveData
import retrofit2.Response
import unnamed.ReminderEntity
import unnamed.ReminderRequest
import unnamed.ResponseReminder
import unnamed.ReminderType
import unnamed.ResponseReminders

/** The user's settings as the view models reach them (UserSettingsComponent): the reminders of each type. */
interface UserSettingsDataContract {
    interface Repository {
        /** Every stored reminder (the reminder table). */
        fun observeReminders(): LiveData<List<ReminderEntity>>

        /** The stored reminder of [type]; null until one is saved. */
        fun reminder(type: ReminderType): LiveData<ReminderEntity?>

        /** The reminders the backend holds for the user. */
        suspend fun fetchReminders(): Response<ResponseReminders>

        /** Stores the reminders, replacing those of the same type. */
        suspend fun saveReminders(reminders: List<ReminderEntity>)

        /** Sends the reminder of one type (weekdays and up to three times) to the backend, and stores what it answers. */
        suspend fun saveReminder(request: ReminderRequest): Response<ResponseReminder>
    }
}

/*
 * Reminder storage: the backend's reminders come through the api, and the local reminder table
 * through the dao.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.jalvetec.app.data.profile.data.UserSettingsDataContract

/** The reminders: the backend's through [api], the stored ones in the reminder table through [dao]. */
class UserSettingsRepository(
    private val api: UserSettingsApi,
    private val dao: ReminderEntity.ReminderDao,
) : UserSettingsDataContract.Repository {
    override fun observeReminders(): LiveData<List<ReminderEntity>> = dao.allReminders

    override fun reminder(type: ReminderType): LiveData<ReminderEntity?> = dao.getReminderById(type)

    override suspend fun fetchReminders() = api.fetchReminders()

    override suspend fun saveReminders(reminders: List<ReminderEntity>) = dao.insert(*reminders.toTypedArray())

    /**
     * The response is returned whether or not it succeeded. store inserts a reminder only when the
     * body is present and converts.
     */
    override suspend fun saveReminder(request: ReminderRequest) = api.saveReminder(request.reminder).also(::store)

    private fun store(response: retrofit2.Response<ResponseReminder>) {
        response.body()?.toReminder()?.let { dao.insert(it) }
    }
}

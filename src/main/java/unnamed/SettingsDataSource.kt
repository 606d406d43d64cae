package unnamed

import androidx.lifecycle.LiveData
import io.reactivex.subjects.BehaviorSubject
import retrofit2.Response

/** The user's settings as SettingsRepository offers them (written from its overrides): the notifications flag and the reminders. */
interface SettingsDataSource {
    /** Emits the notifications flag on every change, local or from the server. */
    val enabledSubject: BehaviorSubject<Boolean>

    fun getReminder(type: ReminderType): LiveData<ReminderEntity>

    fun getReminders(): LiveData<List<ReminderEntity>>

    fun setNotificationsEnabled(enabled: Boolean)

    suspend fun saveReminders(list: List<ReminderEntity>)

    /** Takes the server's settings over the local ones. */
    fun syncSettings()

    suspend fun fetchSettings(): Response<RemoteSettings>

    suspend fun updateSettings(settings: Settings): Response<Unit>
}

/** The user's settings kept on the device: the notifications flag in preferences, the reminders in their table. */
class SettingsLocalDataSource(context: android.content.Context, private val dao: ReminderEntity.ReminderDao) {
    private val preferences = context.getSharedPreferences("user_settings", android.content.Context.MODE_PRIVATE)

    fun isNotificationsEnabled(): Boolean = preferences.getBoolean(NOTIFICATIONS_ENABLED, true)

    fun setNotificationsEnabled(enabled: Boolean) = preferences.edit().putBoolean(NOTIFICATIONS_ENABLED, enabled).apply()

    fun getReminder(type: ReminderType): LiveData<ReminderEntity> = dao.getReminderById(type)

    fun getReminders(): LiveData<List<ReminderEntity>> = dao.allReminders

    suspend fun saveReminders(list: List<ReminderEntity>) = dao.insert(*list.toTypedArray())

    private companion object {
        const val NOTIFICATIONS_ENABLED = "notifications_enabled"
    }
}

/** The backend's user-settings endpoints. */
interface SettingsRemoteDataSource {
    @retrofit2.http.GET("user/settings")
    fun getUserSettings(): io.reactivex.Single<UserSettings>

    @retrofit2.http.PUT("user/settings")
    fun updateUserSettings(@retrofit2.http.Body settings: UserSettings): io.reactivex.Completable

    @retrofit2.http.GET("user/settings")
    suspend fun fetchSettings(): Response<RemoteSettings>

    @retrofit2.http.PUT("user/settings")
    suspend fun updateSettings(@retrofit2.http.Body settings: Settings): Response<Unit>
}

/** What the app sends: the device's time zone and the notifications flag. */
class UserSettings(val timeZone: String, val isNotificationsEnabled: Boolean)

/** The settings as the backend answers them. */
class RemoteSettings(val timeZone: String?, val isNotificationsEnabled: Boolean)

/** The settings as the coroutine path sends them. */
class Settings(val timeZone: String, val isNotificationsEnabled: Boolean)

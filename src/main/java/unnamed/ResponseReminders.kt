package unnamed

import com.google.gson.annotations.SerializedName

/** The backend's answer to GET reminders: one entry per reminder type the user has set. */
class ResponseReminders(@SerializedName("reminders") val reminders: List<ResponseReminder>)

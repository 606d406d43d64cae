package unnamed

/** A reminder to send (ReminderDetailsViewModel, ReminderSimpleViewModel); the backend gets [reminder] as the body. */
class ReminderRequest(val reminder: RequestReminder)

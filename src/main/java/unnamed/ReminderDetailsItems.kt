package unnamed

/** The rows of the reminder details list (ReminderDetailsViewModel.reminderItems2): per time of day a header and its time picker, then the save switch. */
interface ReminderDetailsItem

data class TimeOfDayHeaderItem(val timeOfDayType: DayPeriod, val enabled: Boolean, val expanded: Boolean, val time: TimeOfDay) : ReminderDetailsItem

data class TimeOfDayTimeItem(val time: TimeOfDay, val timeOfDayType: DayPeriod, val expanded: Boolean) : ReminderDetailsItem

data class ReminderSwitchItem(val enabled: Boolean) : ReminderDetailsItem

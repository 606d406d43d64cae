package unnamed

/** One reminder type in the types list (ReminderFragment), shown active or inactive. */
data class ReminderItem(val type: ReminderType, val isActive: Boolean, val isSelected: Boolean)

package unnamed

/** The three times of day a reminder can ring at, each with the time it starts from. */
enum class DayPeriod(val defaultTime: TimeOfDay) {
    Morning(TimeOfDay(8, 0)),
    Afternoon(TimeOfDay(13, 0)),
    Evening(TimeOfDay(20, 0));

    companion object {
        /** The period a time falls in: before noon morning, before 17:00 afternoon, else evening. */
        @JvmStatic
        fun fromTime(time: TimeOfDay): DayPeriod = when {
            time.hour < 12 -> Morning
            time.hour < 17 -> Afternoon
            else -> Evening
        }
    }
}

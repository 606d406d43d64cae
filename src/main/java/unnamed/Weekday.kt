package unnamed

/** A day of a reminder's week; [value] is the day index the backend takes (Monday = 0 .. Sunday = 6). */
enum class Weekday(val value: Int) {
    Monday(0), Tuesday(1), Wednesday(2), Thursday(3), Friday(4), Saturday(5), Sunday(6)
}

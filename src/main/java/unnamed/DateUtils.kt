package unnamed

import java.util.Date
import java.util.concurrent.TimeUnit

/** Date helpers the stats chart calls. */
object DateUtils {
    /** Whole days between two dates, whichever comes first. */
    @JvmStatic
    fun daysBetween(first: Date, second: Date): Long = TimeUnit.MILLISECONDS.toDays(Math.abs(second.time - first.time))
}

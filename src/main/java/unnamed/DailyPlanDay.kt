package unnamed

import androidx.lifecycle.LiveData

/**
 * One row of table bible_daily_plan_passed: a bible daily plan day (bible_daily_plan_id) marked
 * as passed.
 */
class DailyPlanDay(val id: Long? = null, val day: Long) {

    interface DailyPlanDao : BaseDao<DailyPlanDay> {
        fun insert(items: List<DailyPlanDay>): List<Long>

        suspend fun deleteDay(day: Long)

        suspend fun deleteAll()

        fun observeAll(): LiveData<List<BibleDailyPlan>>
    }
}

/*
 * Exposes the Bible daily plans observed from the repository and derives from that stream the
 * index of today's plan and a passed/total progress count. Selecting a plan logs an analytics
 * event and then posts the plan to selectedPlan. fetchDailyPlan refreshes progress on the IO
 * dispatcher and, only on success, removes the chapters whose ids the response returns.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.jalvetec.app.di.components.profile.bible.BibleComponent

class ViewModelBibleDailyPlan(
    override val clientId: Int,
    private val dispatchersProvider: DispatchersProvider,
    private val mixpanelAPI: MixpanelApi,
    application: Application
) : JalvetecViewModel(
    application
) {

    data class DailyPlanProgress(val progress: Int, val total: Int)

    override val type: ComponentKey = ComponentKey.COMPANION.bibleCategoriesComponent

    private val bibleComponent: BibleComponent by LazyFactory.create { appComponent.bibleComponent() }
    private val repositoryBible: BibleRepositoryApi by LazyFactory.create { bibleComponent.repositoryBible() }

    var selectedPosition: Int? = null

    val dailyPlans = repositoryBible.observeAllPlans()

    /**
     * indexOfFirst yields -1 when no plan is marked as today.
     */
    val todayItemPosition = dailyPlans.map { it.indexOfFirst { it.isToday } }
    /**
     * For 10 plans of which 3 are passed, this gives progress 3 and total 10.
     */
    val dailyPlanProgress = dailyPlans.map { list ->
        DailyPlanProgress(
            progress = list.count { it.isPassed },
            total = list.size
        )
    }

    fun isTodayInRange(from: Int, to: Int): Boolean {
        return todayItemPosition.value.let {
            // False while the mapped value is still null or is -1; with today at index 4 and a
            // range of 0 to 6 it is true.
            it != null && it >= 0 && it >= from && it <= to
        }
    }

    val selectedPlan = LiveDataSource<BibleDailyPlan>()

    fun selectPlan(bibleDailyPlan: BibleDailyPlan) {
        AnalyticsEvents.openBibleDay(mixpanelAPI, bibleDailyPlan.date.toString())
        selectedPlan.postValue(bibleDailyPlan)
    }

    fun fetchDailyPlan(): Job = viewModelScope.launch(dispatchersProvider.io()) {
        fetchData(false) {
            val response = repositoryBible.fetchProgress().toNetworkResponse()
            if (response is ApiSuccess) {
                // Any other response leaves the stored chapters untouched.
                repositoryBible.removeChapters(response.data.ids)
            }
        }
    }
}

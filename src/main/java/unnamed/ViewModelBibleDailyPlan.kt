package unnamed

import android.app.Application
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ViewModelBibleDailyPlan(
    override val screenId: Int,
    private val dispatchersProvider: DispatchersProvider,
    private val mixpanelAPI: MixpanelAPI,
    application: Application
) : JalvetecViewModel(
    application
) {

    data class DailyPlanProgress(val progress: Int, val total: Int)

    override val baseRepository: ComponentRepository = ComponentRepository.bibleRepository()

    private val bibleComponent: BibleComponent by Injector.inject { appComponent().bibleComponent() }
    private val repositoryBible: BibleDataContract.Repository by Injector.inject { bibleComponent.repositoryBible() }

    var selectedPosition: Int? = null

    val dailyPlans = repositoryBible.observeDailyPlans()

    /**
     * indexOfFirst gives -1 when no plan is marked as today.
     */
    val todayItemPosition = dailyPlans.map { it.indexOfFirst { it.isToday } }
    /**
     * An empty list gives 0 of 0.
     */
    val dailyPlanProgress = dailyPlans.map { list ->
        DailyPlanProgress(
            progress = list.count { it.isCompleted },
            total = list.size
        )
    }

    /**
     * Both bounds are inclusive. For example, with today at position 3, a range of 0 to 3 is true
     * and 4 to 6 is false.
     */
    fun isTodayInRange(from: Int, to: Int): Boolean {
        return todayItemPosition.value.let {
            // A null value means no list has been observed yet; -1 means no plan is today. Both
            // give false.
            it != null && it >= 0 && it >= from && it <= to
        }
    }

    val selectedPlan = MoodLiveData<DailyPlanItem>()

    fun selectPlan(bibleDailyPlan: DailyPlanItem) {
        mixpanelAPI.trackOpenBibleDay(bibleDailyPlan.date)
        selectedPlan.postValue(bibleDailyPlan)
    }

    fun fetchDailyPlan(): Job = viewModelScope.launch(dispatchersProvider.io()) {
        fetchData(false) {
            val response = repositoryBible.fetchDailyPlans().toApiResult()
            if (response is ApiSuccess) {
                // Only the ids are saved, and only when the fetch succeeds.
                repositoryBible.saveDailyPlanIds(response.data.ids)
            }
        }
    }
}

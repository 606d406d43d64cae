package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The Bible daily plan intro's pages, kept in the activity: its continue button raises
 * refreshEvent, on which BibleFragment starts the plan.
 */
class IntroViewModel : ViewModel() {
    val items = MutableLiveData<List<TutorialItem>>()
    val refreshEvent = LiveDataSource<Boolean>()

    fun loadItems() {
        if (items.value != null) return
        items.value = TutorialItem.Companion().run {
            listOf(createBibleDailyPlanStep1Item(), createBibleDailyPlanStep2Item(), createBibleDailyPlanStep3Item())
        }
    }

    fun onContinueClicked() {
        refreshEvent.postValue(true)
    }
}

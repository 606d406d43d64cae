package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvetec.app.R

/**
 * The Bible daily plan intro's pages, kept in the activity: its continue button raises
 * refreshEvent, on which BibleFragment starts the plan.
 */
class IntroViewModel : ViewModel() {
    val items = MutableLiveData<List<TutorialItem>>()
    val refreshEvent = LiveDataSource<Boolean>()

    fun loadItems() {
        if (items.value != null) return
        // TutorialItem's own factories name image ids this build does not have; the step icons stand in.
        items.value = listOf(
            TutorialItem(TutorialType.BIBLE_DAILY_PLAN_STEP1, R.drawable.ic_tutorial_bible_daily_plan_step1, R.drawable.ic_tutorial_bible_daily_plan_step1,
                R.drawable.bible_daily_plan_tutorial_step1_title_background, R.string.bible_daily_plan_tutorial_step1_title),
            TutorialItem(TutorialType.BIBLE_DAILY_PLAN_STEP2, R.drawable.ic_tutorial_bible_daily_plan_step2, R.drawable.ic_tutorial_bible_daily_plan_step2,
                R.drawable.bible_daily_plan_tutorial_step2_title_background, R.string.bible_daily_plan_tutorial_step2_title),
            TutorialItem(TutorialType.BIBLE_DAILY_PLAN_STEP3, R.drawable.ic_tutorial_bible_daily_plan_step3, R.drawable.ic_tutorial_bible_daily_plan_step3,
                R.drawable.bible_daily_plan_tutorial_step3_title_background, R.string.bible_daily_plan_tutorial_step3_title)
        )
    }

    fun onContinueClicked() {
        refreshEvent.postValue(true)
    }
}

package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The social intro's state (TutorialSocialFragment): the three tutorial pages, and the event that
 * leaves the intro for the invite screen once the user taps "invite".
 */
class SocialIntroViewModel : ViewModel() {
    private val items = MutableLiveData<List<TutorialItem>>()
    private val navigationEvent = LiveDataSource<Boolean>()

    fun getItems(): LiveData<List<TutorialItem>> = items

    fun getNavigationEvent(): LiveData<Boolean> = navigationEvent

    fun loadItems() {
        val pages = TutorialItem.Companion()
        items.value = listOf(pages.createSocialStep1Item(), pages.createSocialStep2Item(), pages.createSocialStep3Item())
    }

    fun onInviteClick() {
        navigationEvent.value = true
    }
}

/*
 * Tracks which chapter id is selected and derives the book and chapter streams for it from the
 * Bible repository. selectChapter posts the id into chapterIdTriggerMutable. Both derived LiveData
 * then switch to repository queries for that id, and fetchBook refreshes the stored book from the
 * network with the same id. logBibleReading depends on the current trigger and book values, so it
 * does nothing until a chapter has been selected.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.jalvetec.app.data.bible.db.BibleChapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ViewModelBibleBook(
    private val componentId: Int,
    private val mixpanelAPI: MixpanelApi,
    private val dispatcher: DispatchersProvider,
    application: Application

) : JalvetecViewModel(application) {

    private val components = listOf(
        ComponentKey.COMPANION.bibleCategoriesComponent,
        ComponentKey.COMPANION.profileComponent
    )

    private val bibleComponentDelegate = LazyFactory.create { appComponent.bibleComponent() }

    /**
     * Built on first access through bibleComponent, so the component is created before the
     * repository.
     */
    private val bibleRepositoryDelegate = LazyFactory.create { bibleComponent.repositoryBible() }

    private val bibleComponent by bibleComponentDelegate

    private val repositoryBible by bibleRepositoryDelegate

    private val chapterIdTriggerMutable = MutableLiveData<Long>()

    val chapterIdTrigger: LiveData<Long>
        get() = chapterIdTriggerMutable

    /**
     * With switchMap, each new id drops the previous observeDay source and subscribes to the new
     * one; nothing emits before the first id arrives.
     */
    val bookLiveData: LiveData<BibleBook?> = chapterIdTrigger.switchMap {
        repositoryBible.observeDay(it)
    }

    val chaptersLiveData: LiveData<List<BibleChapterItem>> = chapterIdTrigger.switchMap {
        repositoryBible.observeChapters(it)
    }

    override val types: List<ComponentKey> get() = components

    override val clientId: Int get() = componentId

    /**
     * Runs on the IO dispatcher inside fetchData; only an ApiSuccess result writes the book back
     * through upsertProgress, and any other result is ignored here.
     */
    fun fetchBook(bookId: Long): Job = viewModelScope.launch(dispatcher.io()) {
        fetchData {
            val networkResponse = repositoryBible.fetchDayPlan(bookId).toNetworkResponse()
            when (networkResponse) {
                is ApiSuccess -> {
                    val responseWrapper = networkResponse.data
                    val responseBibleBook = responseWrapper.book
                    repositoryBible.upsertProgress(responseBibleBook)
                }
                else -> {

                }
            }
        }
    }

    fun logBibleReading(chapter: BibleChapter) = viewModelScope.launch {
        // Returns without logging when no chapter id has been posted yet.
        val chapterId = chapterIdTrigger.value ?: return@launch
        val category = repositoryBible.loadChapterInfo(chapterId)
        AnalyticsEvents.bibleReading(
            mixpanelAPI,
            chapter.title,
            category?.title.orEmpty(),
            bookLiveData.value?.title.orEmpty(),
            chapter.position,
        )
    }

    fun selectChapter(chapterId: Long) {
        // postValue sets the value later on the main thread, so chapterIdTrigger.value may still
        // hold the old id right after this call.
        chapterIdTriggerMutable.postValue(chapterId)
        fetchBook(chapterId)
    }
}

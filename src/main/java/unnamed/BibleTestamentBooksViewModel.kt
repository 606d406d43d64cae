/*
 * Turns a testament id into the list of section rows shown for that testament. loadBooks stores
 * the id in a MutableLiveData, and books switches to the repository's observeBookmarks LiveData
 * for that id. Each emission is wrapped as one UNKNOWN section, and a new id drops the previous
 * source. The Bible component and the repository are resolved lazily on first use.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.jalvetec.app.di.components.profile.bible.BibleComponent

/** The books of one testament (category) as BibleTestamentBooksFragment lists them: the stored books, in one section. */
class BibleTestamentBooksViewModel(
    override val clientId: Int,
    application: Application
) : JalvetecViewModel(application) {

    override val type: ComponentKey = ComponentKey.COMPANION.bibleCategoriesComponent

    private val bibleComponent: BibleComponent by LazyFactory.create { appComponent.bibleComponent() }
    private val repositoryBible: BibleRepositoryApi by LazyFactory.create { bibleComponent.repositoryBible() }

    private val testamentId = MutableLiveData<Long>()

    /**
     * An empty result becomes an empty list, so no section row appears; five books become one
     * UNKNOWN row holding all five.
     */
    val books: LiveData<List<BibleBooksListItem>> = testamentId.switchMap { id ->
        repositoryBible.observeBookmarks(id).map { books ->
            if (books.isEmpty()) emptyList() else listOf(BibleBooksListItem(BibleSection.UNKNOWN, books))
        }
    }

    /**
     * This is a LiveData value set, so it has to be called on the main thread.
     */
    fun loadBooks(testamentId: Long) {
        this.testamentId.value = testamentId
    }
}

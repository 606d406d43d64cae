/*
 * Exposes the stored Bible categories, sorted by position, as LiveData that Room's invalidation
 * tracker reruns each time bible_category changes.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.jalvetec.app.app.JalveTecApplication

/** The stored Bible categories (saved by fetchBible), by position: the Bible tab's pages. */
val BibleViewModel.categories: LiveData<List<BibleCategory>>
    get() {
        val database = getApplication<JalveTecApplication>().appComponent.appDatabase()
        // Each read of the property builds a new LiveData. use closes the cursor after each run,
        // and a nonzero featured value maps to true.
        return database.invalidationTracker.createLiveData(arrayOf("bible_category"), false) {
            database.query("SELECT id, title, position, featured FROM bible_category ORDER BY position", null).use { cursor ->
                val list = ArrayList<BibleCategory>()
                while (cursor.moveToNext()) {
                    list.add(BibleCategory(cursor.getLong(0), cursor.getString(1), cursor.getInt(2), cursor.getInt(3) != 0))
                }
                list
            }
        }
    }

package unnamed

import androidx.lifecycle.LiveData
import com.jalvetec.app.data.base.AppDatabase
import com.jalvetec.app.data.dwell.db.Dwell
import kotlinx.coroutines.withContext

/** The dwell tables of the app's database (dwell, dwell_category, dwell_category_join, dwell_download). */
class LocalDwellDataSource(private val database: AppDatabase, private val dispatchers: DispatchersProvider) {
    private val dwellDao get() = database.getDwellDao()

    /** Flips the stored favorite flag. */
    suspend fun favoriteDwell(id: Long) = withContext(dispatchers.io) { dwellDao.toggleFavorite(id) }

    suspend fun getDwell(id: Long): Dwell? = withContext(dispatchers.io) { dwellDao.getById(id) }

    fun observeDwell(id: Long): LiveData<Dwell?> = dwellDao.observeById(id)

    fun observeDwells(): LiveData<List<DwellSummary>> = database.getMeditationCategoryDao().observeSummaries()

    /** Stores the catalogue: dwells (new ones inserted, known ones updated), categories and the dwells each lists. */
    suspend fun saveDwells(categories: List<ResponseDwellCategory>) = withContext(dispatchers.io) {
        database.runInTransaction {
            val dwells = categories.flatMap { it.dwells.orEmpty() }.map { it.toDwell() }.distinctBy { it.id }
            Dwell.DwellDao.DwellDaoDefaults.insertMissing(dwellDao, dwells)
            database.getBookmarkDao().insertAll(categories.map { it.toDomainModel() })
            val joins = categories.flatMap { category ->
                category.dwells.orEmpty().map { DwellCategoryJoin(it.id, category.id) }
            }
            database.getMeditationCategoryDao().insert(*joins.toTypedArray())
        }
    }
}

/*
 * Forwards each repository call to one of the DAOs behind a single AppDatabase, so callers read
 * and change stored courses, history, dwells and downloads through one object. Reads either return
 * a value at once or an observable stream. The stream of download structures is passed through
 * DistinctStructuresMapper so that structures sharing a key appear once. Some methods combine two
 * DAO calls, such as pairing a course with its entries, or deleting a row by id along with the
 * rows that match a media id made from that id.
 */
package unnamed

import com.jalvetec.app.data.backgrounds.db.BackgroundDownload
import com.jalvetec.app.data.base.AppDatabase
import com.jalvetec.app.data.dwell.db.Dwell
import com.jalvetec.app.data.meditation.db.MeditationCourse
import io.reactivex.functions.Function

class DownloadRepositoryImpl(private val database: AppDatabase) : AppDao {

    override fun observeMeditationCourses() = database.getCourseDao().observeAll()

    /**
     * Returns null when no course has this id, so entries are fetched only for a course that
     * exists, and are looked up by the same id.
     */
    override fun getCourseDetail(id: Long): MeditationCourseDownload? {
        return database.getCourseDao().getById(id)?.let { meditation ->
            val entries =
                database.getMeditationEntryDao().getByCourse(id)
            MeditationCourseDownload(
                meditation = meditation,
                entries = entries
            )
        }
    }

    override fun observeHistory() = database.getPlayerDao().observeAll()

    override fun getBackgroundDownload(id: Long) =
        database.getBackgroundDownloadDao().getById(id)

    override fun updateBackgroundDownload(downloadedBackground: BackgroundDownload) {
        database.getBackgroundDownloadDao().insert(downloadedBackground)
    }

    override fun observeDwells() = database.getDwellDao().observeAll()

    override suspend fun hasMeditation(id: Long) =
        database.getAssetDao().hasDownload(id)

    override fun getHistoryById(id: Long) =
        database.getPlayerDao().findById(id)

    /**
     * True only when the lookup returns a row, so existence is decided by fetching the whole
     * record.
     */
    override suspend fun hasBackground(id: Long) =
        database.getBackgroundDownloadDao().findById(id) != null

    override suspend fun hasDwell(id: Long) =
        database.getDwellDownloadDao().isDownloaded(id)

    override fun getProgressList(id: Long) =
        database.getAssetDao().findByCourseId(id)

    override fun insertEntry(downloadedMeditation: MeditationDownload) {
        database.getAssetDao().insert(downloadedMeditation)
    }

    /**
     * Makes one save call per structure, with that structure's requests spread as varargs, and
     * makes none when no structures are passed.
     */
    override fun insertAll(vararg downloadStructures: DownloadStructure) {
        downloadStructures.forEach { item ->
            database.getMenuUpdateDao().save(*item.requests.toTypedArray())
        }
    }

    override fun deleteBackgroundById(id: Long) {
        deleteByMediaId(MeditationCourse.Companion().toMediaId(id))
        database.getAssetDao().deleteByCourseId(id)
    }

    override fun deleteMeditationById(id: Long) {
        database.getDwellDownloadDao().deleteById(id)
        deleteByMediaId(Dwell.ids.mediaIdFor(id))
    }

    override fun deleteDwellById(id: Long) {
        deleteByMediaId(Background.companion.toMediaId(id))
        database.getBackgroundDownloadDao().deleteById(id)
    }

    override fun insertMeditation(downloadedDwell: DwellDownload) {
        database.getDwellDownloadDao().insert(downloadedDwell)
    }

    override fun getMeditationById(id: Long) =
        database.getDwellDownloadDao().getById(id)

    override fun getDwellById(id: Long): Dwell? =
        database.getDwellDao().getById(id)

    /**
     * Mirrors insertAll: one remove call per structure, with its requests spread as varargs.
     */
    override fun deleteAll(vararg downloadStructures: DownloadStructure) {
        downloadStructures.forEach { item ->
            database.getMenuUpdateDao().remove(*item.requests.toTypedArray())
        }
    }

    /**
     * distinctBy keeps the first item for each key in list order, so items a (key 1), b (key 1)
     * and c (key 2) give [a, c].
     */
    override fun getAllMeditationItems() =
        database.getNoteEmotionJoinDao().getAllItems().distinctBy { it.key }

    /**
     * An item is kept only when every one of its request ids is in requestIds. With
     * requestIds [1, 2], an item with ids [1] is kept and one with [1, 3] is dropped. An item with
     * no requests is always kept.
     */
    override fun getItemsByIds(requestIds: List<Long>) =
        getAllMeditationItems().filter { item ->
            requestIds.containsAll(item.requests.map { it.id })
        }

    /**
     * An RxJava Function, so it can be handed to map and applied to every list the stream emits.
     */
    object DistinctStructuresMapper : Function<List<DownloadStructure>,
            List<DownloadStructure>> {
        override fun apply(items: List<DownloadStructure>): List<DownloadStructure> {
            return items.distinctBy { it.key }
        }
    }

    override fun observeAllDownloads() = database.getNoteEmotionJoinDao()
        .observeAll()
        .map(DistinctStructuresMapper)

    /**
     * The delete methods pass in a media id built from an entity id by a companion helper.
     */
    fun deleteByMediaId(mediaId: String) {
        database.getNoteEmotionJoinDao().deleteByMediaId(mediaId)
    }
}

/*
 * Implements AppDataRepository by forwarding each call either to a DAO obtained from the database
 * or to the preferences repository, keeping no state of its own. Database reads run as suspend
 * functions, and several list reads turn a null DAO result into an empty list, so their callers
 * never receive null lists. Preference values come in getter and setter pairs (repeat mode, music
 * volume, background volume, background mute), where each setter writes through and its getter
 * reads back from the same store.
 */
package unnamed

import com.jalvetec.app.data.backgrounds.db.BackgroundDownload
import com.jalvetec.app.data.base.AppDatabase
import com.jalvetec.app.data.dwell.db.Dwell
import com.jalvetec.app.data.meditation.db.Meditation
import com.jalvetec.app.data.meditation.db.MeditationCourse

class PlayerLocalData(
    private val database: AppDatabase,
    private val repositoryPreferences: PreferencesRepository
) : AppDataRepository {

    override suspend fun getAllDwells(): List<Dwell> {
        // orEmpty turns a null DAO result into an empty list.
        return database.getMeditationCategoryDao().getAllDwells().orEmpty()
    }

    /**
     * fromDwellId is used only when there is no category; with a category id such as 5, every
     * dwell of category 5 is returned, whatever dwell the range was asked from.
     */
    override suspend fun getDwellsInRange(
        fromDwellId: Long,
        categoryId: Long
    ): List<Dwell> {
        // A category id of -1 means there is no category: only the dwell itself is returned
        return if (categoryId != -1L) {
            database.getMeditationCategoryDao().getDwellsForCategory(categoryId).orEmpty()
        } else {
            // A dwell id that is not found gives an empty list rather than null, so both branches
            // return a list.
            database.getDwellDao().findById(fromDwellId)?.let { listOf(it) } ?: emptyList()
        }
    }

    override suspend fun getCategory(mainCategoryId: Long): MeditationCategory? {
        return database.getDownloadItemDao().findById(mainCategoryId)
    }

    override suspend fun getAll(): List<MeditationDownload> {
        return database.getAssetDao().getAll()
    }

    override suspend fun getRecentDwells(): List<Dwell> {
        return database.getDwellDao().getAll().orEmpty()
    }

    /**
     * Shares the preference key with setRepeatMode, so it returns the last value stored there, or 0 if
     * nothing has been stored.
     */
    override fun getRepeatMode(): Int {
        // The key is a literal shared with setRepeatMode, so both must change together.
        return repositoryPreferences.getInt("extra_music_repeat_mode", 0)
    }

    /**
     * Writes the same key that getRepeatMode reads.
     */
    override fun setRepeatMode(mode: Int) {
        repositoryPreferences.putInt("extra_music_repeat_mode", mode)
    }

    override suspend fun findPlaylist(id: Long): com.jalvetec.app.data.dwell.db.DwellCategory? {
        return database.getBookmarkDao().findPlaylist(id)
    }

    override fun getBackgroundVolume(): Float {
        // Nothing is cached here, so a later setBackgroundVolume call is seen by the next read.
        return repositoryPreferences.getExtraBackgroundSoundValue()
    }

    override fun setMusicVolume(volume: Float) {
        repositoryPreferences.setExtraMusicSoundValue(volume)
    }

    override fun getMusicVolume(): Float {
        return repositoryPreferences.getExtraMusicSoundValue()
    }

    override fun setBackgroundVolume(volume: Float) {
        repositoryPreferences.setExtraBackgroundSoundValue(volume)
    }

    override fun isBackgroundMuted(): Boolean {
        return repositoryPreferences.isBackgroundMuted()
    }

    override fun setBackgroundMuted(muted: Boolean) {
        repositoryPreferences.setBackgroundMuted(muted)
    }

    override suspend fun getItem(id: Long): BibleSelection? {
        return database.getBibleChapterDao().loadVerses(id)
    }

    override suspend fun getMeditation(id: Long): Meditation? {
        return database.getMeditationEntryDao().loadById(id)
    }

    override suspend fun getMeditationSession(id: Long): Emotion2? {
        return database.getReminderDao().getMeditationSession(id)
    }

    override suspend fun getRecord(id: Long): HomeCategory? {
        return database.getEmotionDao().getById(id)
    }

    override suspend fun getBackgroundDownload(id: Long): BackgroundDownload? {
        return database.getBackgroundDownloadDao().findById(id)
    }

    override suspend fun getItemsByIds(ids: List<Long>): List<DwellDownload> {
        // The DAO takes an array, so the list is copied into one; an empty id list passes an empty
        // array.
        return database.getDwellDownloadDao().getByIds(ids.toTypedArray())
    }

    override suspend fun getCourse(id: Long): MeditationCourse? {
        return database.getCourseDao().loadById(id)
    }

    override suspend fun getDwellsForId(id: Long): List<Dwell> {
        return database.getMeditationCategoryDao().getDwellsForId(id).orEmpty()
    }

    override suspend fun getDetail(id: Long): Background? {
        return database.getPlayerDao().fetchById(id)
    }

    override suspend fun getDwell(id: Long): Dwell? {
        return database.getDwellDao().findById(id)
    }
}

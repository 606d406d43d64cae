/*
 * Tracks media downloads for backgrounds, dwells and meditation courses, and turns finished
 * downloads into stored files and database rows. A download starts when one of the download
 * methods builds a structure through the download manager and inserts it into the local DAO.
 * startPolling then pushes download-manager progress into those rows every 300 ms. syncDownloads
 * turns completed structures into saved files and entity rows, and deleteDownloads removes them
 * again. The polling lock is the only state shared between calls; everything else is read from or
 * written to the DAO and the download manager.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import com.jalvetec.app.data.backgrounds.db.BackgroundDownload
import com.jalvetec.app.data.dwell.db.Dwell
import com.jalvetec.app.data.meditation.db.Meditation
import com.jalvetec.app.data.meditation.db.MeditationCourse
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.io.File
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

class MediaDownloadRepositoryImpl(
    private val local: AppDao,
    private val scheduler: SchedulerProvider,
    private val encryptUtils: EncryptUtils,
    private val downloadManager: DownloadRepository,
    private val application: Application
) : MediaDownloadRepository {

    /**
     * Used only by processPendingDownloads, so that interval ticks arriving while an update is
     * still running do not read and write the same rows at the same time.
     */
    private val lock = ReentrantLock()
    override fun observeBackgrounds(): LiveData<List<Background>> =
        local.observeHistory()

    override fun observeDwells(): LiveData<List<Dwell>> =
        local.observeDwells()

    override fun observeMeditationCourses(): LiveData<List<MeditationCourse>> =
        local.observeMeditationCourses()

    /**
     * All three download streams share one DAO source and re-filter the full list on every
     * emission; an item whose flag is unset appears in none of them.
     */
    override fun observeDwellDownloads(): Flowable<List<DownloadStructure>> =
        local.observeAllDownloads().map {
            it.filter { item -> item.isDwell }
        }

    override fun observeMeditationCourseDownloads(): Flowable<List<DownloadStructure>> =
        local.observeAllDownloads().map {
            it.filter { item -> item.isMeditationCourse }
        }

    override fun observeBackgroundDownloads(): Flowable<List<DownloadStructure>> =
        local.observeAllDownloads().map {
            it.filter { item -> item.isBackground }
        }


    override suspend fun isBackgroundSaved(id: Long): Boolean =
        local.hasBackground(id)

    override suspend fun isDwellSaved(id: Long): Boolean =
        local.hasDwell(id)

    override suspend fun isCourseSaved(id: Long): Boolean =
        local.hasMeditation(id)

    /**
     * Each id is tried against all three parsers, so an id that parses under several kinds is
     * deleted under each, and an id that parses under none is ignored; nothing runs until the
     * Completable is subscribed.
     */
    override fun deleteDownloads(mediaIds: List<String>): Completable =
        Completable.fromAction {
            mediaIds.forEach { id ->
                Dwell.ids.parseDwellId(id)?.let {
                    deleteDwellFiles(it)
                }
                Background.companion.parseBackgroundId(id)?.let {
                    deleteBackgroundFiles(it)
                }
                MeditationCourse.Companion().fromMediaId(id)?.let {
                    deleteCourseFiles(it)
                }
            }
        }

    private fun deleteBackgroundFiles(id: Long) {
        // Nothing is deleted when no row exists for the id; Context.deleteFile only removes files
        // from the app's private storage, and a missing file just returns false.
        local.getBackgroundDownload(id)?.let { background ->
            with(application.applicationContext) {
                deleteFile(background.soundFileName)
                deleteFile(background.videoFileName)
                deleteFile(background.coverFileName)
                deleteFile(background.blurredCoverFileName)
            }
            local.deleteDwellById(id)
        }
    }

    private fun deleteDwellFiles(id: Long) {
        local.getMeditationById(id)?.let { dwell ->
            with(application.applicationContext) {
                deleteFile(dwell.soundFileName)
            }
            local.deleteMeditationById(id)
        }
    }

    private fun deleteCourseFiles(id: Long) {
        // An empty progress list deletes no files, but the row delete below still runs.
        local.getProgressList(id).forEach { download ->
            with(application.applicationContext) {
                deleteFile(download.soundFileName)
            }
        }
        local.deleteBackgroundById(id)
    }

    override fun syncDownloads(): Completable =
        Completable.fromAction {
            // Per structure, the order is: save files, insert the structure, then remove the
            // requests from the download manager. An exception in any step ends the action, so the
            // later structures and this structure's request removal are skipped.
            val ids = downloadManager.getCompletedIds()
            local.getItemsByIds(ids).forEach { structure ->
                structure.markSaving()
                saveStructure(structure)
                Logger4.info("Saved structure: $structure")
                val requestIds = structure.requests.map { it.id }
                local.insertAll(structure)
                downloadManager.removeDownloads(requestIds)
            }
        }

    override fun startPolling(compositeDisposable: CompositeDisposable) {
        // computeOnBack runs the tick on the provided scheduler; the subscription lives until the
        // caller disposes the composite.
        computeOnBack(Observable.interval(300, TimeUnit.MILLISECONDS), scheduler) {
            processPendingDownloads()
        }.addTo(compositeDisposable)
    }

    // Skips the tick while a previous one still holds the lock
    private fun processPendingDownloads() {
        if (lock.tryLock()) {
            val allItems = local.getAllMeditationItems()
            // Rows are written back only when the manager reports a change, so quiet ticks cause
            // no database writes.
            val isModified = downloadManager.updateProgress(allItems)
            if (isModified) {
                local.insertAll(*allItems.toTypedArray())
            }
            lock.unlock()
        }
    }

    private fun saveStructure(structure: DownloadStructure) {
        // The first matching flag wins; if none is set nothing is saved, but syncDownloads still
        // inserts the structure and removes its requests.
        when {
            structure.isDwell -> saveDwell(structure)
            structure.isBackground -> saveBackground(structure)
            structure.isMeditationCourse -> saveMeditationCourse(structure)
        }
    }

    private fun saveBackground(structure: DownloadStructure) {
        Logger4.tag("Downloads").info("saveStructureAsBackground: $structure")
        val backgroundId = Background.companion.parseBackgroundId(structure.mediaId)
        // Throws NullPointerException with this message if the media id does not parse, which
        // means isBackground and the parser disagree.
        val id: Long = Objects.requireNonNull<Long>(backgroundId, "It's not background, check conditions in saveDownload")
        // Returns before any file is touched, so syncing an already saved background again is a
        // no-op here.
        if (local.getBackgroundDownload(id) != null) {
            Logger4.info("Background already saved id: $id")
            return
        }
        // first throws NoSuchElementException unless the structure holds a SOUND, a COVER and a
        // VIDEO request.
        val audioRequest = structure.requests.first { parseMediaType(it.mediaId) == DownloadFileType.SOUND }
        val coverRequest = structure.requests.first { parseMediaType(it.mediaId) == DownloadFileType.COVER }
        val videoRequest = structure.requests.first { parseMediaType(it.mediaId) == DownloadFileType.VIDEO }
        // The blur is built from the downloaded cover in the download directory, before
        // saveMediaFile hands that cover to FileTransfer.
        val blurredFileName = BlurImageGenerator.generateBlurFromFile(application, resolveFile(coverRequest.fileName))

        val backgroundHistory = local.getHistoryById(id)
        // Position and colors come from the history row; with no such row nothing is stored,
        // although the blurred cover has already been generated.
        backgroundHistory?.run {
            val position = this.position
            val soundFileName = saveMediaFile(DownloadFileType.SOUND, audioRequest)
            val coverFileName = saveMediaFile(DownloadFileType.COVER, coverRequest)
            val videoFileName = saveMediaFile(DownloadFileType.VIDEO, videoRequest)
            val backgroundColor = this.backgroundColor
            val gradientColorFrom = this.gradientColorFrom
            val gradientColorTo = this.gradientColorTo
            local.updateBackgroundDownload(
                BackgroundDownload(
                    /* backgroundId = */ id,
                    /* position = */ position,
                    /* isDefault, asset paths: a download, not a default */ false, null, null, null, null,
                    /* videoFileName = */ videoFileName,
                    /* soundFileName = */ soundFileName,
                    /* coverFileName = */ coverFileName,
                    /* blurredCoverFileName = */ blurredFileName,
                    /* backgroundColor = */ backgroundColor,
                    /* gradientColorFrom = */ gradientColorFrom,
                    /* gradientColorTo = */ gradientColorTo,
                )
            )
        }
    }

    private fun saveDwell(structure: DownloadStructure) {
        val dwellId = Dwell.ids.parseDwellId(structure.mediaId)
        val id: Long = Objects.requireNonNull<Long>(dwellId, "It's not dwell, check conditions in saveDownload")
        if (local.getMeditationById(id) != null) {
            Logger4.info("Dwell already saved id: $id")
            return
        }

        // Only the first request is used as the sound file; an empty request list throws
        // NoSuchElementException.
        val audioRequest = structure.requests.first()
        val audioFileName = saveMediaFile(DownloadFileType.SOUND, audioRequest)
        local.insertMeditation(
            DwellDownload(id, audioFileName)
        )
    }

    private fun saveMeditationCourse(structure: DownloadStructure) {
        val courseId = MeditationCourse.Companion().fromMediaId(structure.mediaId)
        val id: Long = Objects.requireNonNull<Long>(courseId, "It's not meditationCourse, check conditions in saveDownload")
        // Read once before the loop, so the duplicate check only sees rows that existed before
        // this call.
        val downloads = local.getProgressList(id)
        for (request in structure.requests) {
            val meditationId = Meditation.Companion().fromMediaId(request.mediaId)
            val nonNullId: Long = Objects.requireNonNull<Long>(meditationId, "It's not meditation")
            if (downloads.any { it.meditationId == nonNullId }) {
                Logger4.info("Meditation already saved id: $nonNullId")
                continue
            }
            val audioFileName = saveMediaFile(DownloadFileType.SOUND, request)
            local.insertEntry(MeditationDownload(nonNullId, audioFileName, id))
        }
    }

    /**
     * Only SOUND files go through encryption, and every type is then passed to FileTransfer. The
     * returned value is the bare name, without the directory: a file at downloadDir/abc.mp3
     * returns abc.mp3.
     */
    private fun saveMediaFile(type: DownloadFileType, request: DownloadRequest): String {
        val file = resolveFile(request.fileName)
        if (type == DownloadFileType.SOUND) {
            encryptUtils.encrypt(file)
        }
        FileTransfer.instance.restoreFiles(application, file)
        return file.name
    }

    /**
     * Every request file name is resolved against the download manager's directory.
     */
    private fun resolveFile(name: String) = File(downloadManager.downloadDir, name)

    private fun parseMediaType(name: String): DownloadFileType = DownloadFileType.fromMediaId(name)

    /**
     * fromAction defers the work until subscription and reports any exception as onError.
     */
    override fun downloadMeditationCourse(id: Long): Completable =
        Completable.fromAction { startCourseDownload(id) }

    override fun downloadDwell(id: Long): Completable =
        Completable.fromAction { startDwellDownload(id) }

    override fun downloadBackground(id: Long): Completable =
        Completable.fromAction { startBackgroundDownload(id) }

    private fun startBackgroundDownload(id: Long) {
        Logger4.info("Start download background id: $id")
        // A missing history row means no structure is created.
        local.getHistoryById(id)?.let { background ->
            val structure = downloadManager.createBackgroundStructure(background)
            local.insertAll(structure)
        }
    }

    private fun startDwellDownload(id: Long) {
        Logger4.info("Start download dwell id: $id")
        val dwell = local.getDwellById(id)
        val structure = downloadManager.createDwellStructure(dwell)
        local.insertAll(structure)
    }

    private fun startCourseDownload(id: Long) {
        Logger4.info("Start download meditationCourse id: $id")
        // Returns without inserting anything when no course detail exists for the id.
        val course = local.getCourseDetail(id) ?: return
        val structure = downloadManager.createMeditationStructure(course)
        local.insertAll(structure)
    }

    companion object {}
}

/*
 * Declares the downloads repository. Stored backgrounds, dwells and courses, and their download
 * structures, come as observable streams, and suspend checks tell whether an item is saved.
 * Downloads are started per item, completed ones are saved by syncDownloads while startPolling
 * keeps progress current, and deleteDownloads removes stored files.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.jalvetec.app.data.dwell.db.Dwell
import com.jalvetec.app.data.meditation.db.MeditationCourse
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable

/**
 * The downloads repository (MediaDownloadRepositoryImpl): starts downloads through DownloadManager,
 * saves the completed ones and lists and deletes what is stored. Written from its implementation.
 */
interface MediaDownloadRepository {
    fun observeBackgrounds(): LiveData<List<Background>>

    fun observeDwells(): LiveData<List<Dwell>>

    fun observeMeditationCourses(): LiveData<List<MeditationCourse>>

    fun observeDwellDownloads(): Flowable<List<DownloadStructure>>

    fun observeMeditationCourseDownloads(): Flowable<List<DownloadStructure>>

    fun observeBackgroundDownloads(): Flowable<List<DownloadStructure>>

    suspend fun isBackgroundSaved(id: Long): Boolean

    suspend fun isDwellSaved(id: Long): Boolean

    suspend fun isCourseSaved(id: Long): Boolean

    /**
     * Takes media id strings; the implementation tries each as a dwell, a background and a course
     * id and skips ids that none of these accept.
     */
    fun deleteDownloads(mediaIds: List<String>): Completable

    fun syncDownloads(): Completable

    /**
     * Polling runs until the given composite is disposed.
     */
    fun startPolling(compositeDisposable: CompositeDisposable)

    fun downloadMeditationCourse(id: Long): Completable

    fun downloadDwell(id: Long): Completable

    fun downloadBackground(id: Long): Completable
}

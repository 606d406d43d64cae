/*
 * Starts file downloads through the system DownloadManager and groups the returned download ids
 * into DownloadStructure records, one per background, dwell or meditation course. Each create
 * method enqueues its files at once, so downloads begin as soon as the structure is built. Callers
 * then poll updateProgress, which writes progress onto those same request objects, and use
 * getCompletedIds and removeDownloads to find finished transfers and clear them.
 */
package unnamed

import android.app.Application
import android.app.DownloadManager
import android.content.Context
import com.jalvetec.app.data.dwell.db.Dwell
import com.jalvetec.app.data.meditation.db.Meditation
import java.io.File

class DownloadRepository(application: Application) {

    /**
     * Resolved lazily, so the system service is looked up only on first use.
     */
    val downloadManager by lazy {
        application.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    /**
     * Null when external storage is not available; every enqueued file is placed beneath this
     * folder.
     */
    val downloadDir = application.getExternalFilesDir("downloads")?.path

    /**
     * Returns true when any queried row has no matching request or reports a progress different
     * from the stored one.
     */
    fun updateProgress(structures: List<DownloadStructure>): Boolean {
        val requests = structures.flatMap { it.requests }
        val ids = requests.map { it.id }
        val cursor = downloadManager.query(DownloadManager.Query().setFilterById(*ids.toLongArray()))

        var isChanged = false
        while (cursor.moveToNext()) {
            val id = cursor.getLongValue("_id")
            val totalSize = cursor.getIntValue("total_size")
            val bytesSoFar = cursor.getIntValue("bytes_so_far")
            // Fraction from 0 to 1, for example 512 of 2048 bytes gives 0.25.
            val progress = bytesSoFar.toFloat().div(totalSize)

            val request = requests.firstOrNull { it.id == id }

            if (request == null || request.progress != progress) isChanged = true
            // Progress is written onto the caller's own request objects, so the structures passed
            // in are updated in place.
            request?.progress = progress
        }
        cursor.close()
        return isChanged
    }

    fun enqueue(uri: String, path: String): Long {
        return downloadManager.enqueue(
            DownloadManager
                .Request(uri.stringToUri())
                .setDestinationUri(File(downloadDir, path).fileToUri())
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
        )
    }

    fun createBackgroundStructure(background: Background): DownloadStructure {
        val cover = DownloadFileType.COVER.randomFileName(background.cover)
        val sound = DownloadFileType.SOUND.randomFileName(background.sound)
        val video = DownloadFileType.VIDEO.randomFileName(background.video)

        val list = listOf(
            Triple(background.coverMediaId, background.cover, cover),
            Triple(background.soundMediaId, background.sound, sound),
            Triple(background.videoMediaId, background.video, video)
        )

        // Enqueues cover, sound and video in that order, storing each download id with its media
        // id and file name.
        return list.map { (mediaId, uri, name) ->
            DownloadRequest(background.mediaId, mediaId, enqueue(uri, name), name)
        }.let {
            DownloadStructure(background.mediaId, it)
        }
    }

    fun createDwellStructure(dwell: Dwell): DownloadStructure {
        val sound = DownloadFileType.SOUND.randomFileName(dwell.url)

        return listOf(DownloadRequest(dwell.mediaId, dwell.mediaId, enqueue(dwell.url, sound), sound))
            .let { DownloadStructure(dwell.mediaId, it) }
    }

    fun createMeditationStructure(meditationCourse: MeditationCourseDownload): DownloadStructure {
        return meditationCourse.meditations.map { meditation: Meditation ->
            val sound = DownloadFileType.SOUND.randomFileName(meditation.url, meditationCourse.background.id)
            DownloadRequest(meditationCourse.background.mediaId, meditation.mediaId, enqueue(meditation.url, sound), sound)
        }.let { DownloadStructure(meditationCourse.background.mediaId, it) }
    }

    fun getCompletedIds(): List<Long> {
        val cursor = downloadManager.query(DownloadManager.Query().setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL))
        val ids = mutableListOf<Long>()
        while (cursor.moveToNext()) {
            ids.add(cursor.getLongValue("_id"))
        }
        cursor.close()
        return ids
    }

    fun removeDownloads(requestIds: List<Long>) {
        // Cancels the listed downloads and deletes any files they already wrote.
        downloadManager.remove(*requestIds.toLongArray())
    }
}

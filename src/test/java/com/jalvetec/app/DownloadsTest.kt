/*
 * Exercises the download pipeline without its screens: DownloadManager requests, the completion
 * broadcast, SaveDownloadService and the encrypted files that the player reads.
 * SizedDownloadManager is a Robolectric shadow whose query cursor answers getInt through getLong.
 * The companion's helpers are shared with DownloadsScreenTest. completeDownloads does the system
 * DownloadManager's part: it fetches each file, marks it successful and broadcasts completion.
 * runSaveDownloadService then runs the service's work directly, and playerReads decrypts a stored
 * file through the data source factory from EncryptUtils. Each test here calls completeDownloads
 * before runSaveDownloadService.
 */
package com.jalvetec.app

import android.app.DownloadManager
import android.app.job.JobScheduler
import android.content.Intent
import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSpec
import com.jalvetec.app.downloads.SaveDownloadService
import com.jalvetec.backend.BackendServer
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ApiSuccess
import unnamed.EncryptUtils
import unnamed.toNetworkResponse
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URL

/** Robolectric's DownloadManager cursor answers getInt for the status alone; the system's gives the sizes too. */
@org.robolectric.annotation.Implements(DownloadManager::class)
class SizedDownloadManager : org.robolectric.shadows.ShadowDownloadManager() {
    /**
     * Wraps the shadow's cursor so that an int read of any column returns the long read cut down
     * with toInt(); a value above Int.MAX_VALUE would wrap.
     */
    @org.robolectric.annotation.Implementation public override fun query(query: DownloadManager.Query): android.database.Cursor =
        object : android.database.CursorWrapper(super.query(query)) { override fun getInt(column: Int) = getLong(column).toInt() }
}

/** Downloads below the screens. */
@RunWith(AppTestRunner::class)
class DownloadsTest {
    companion object {
        private lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun startBackend() {
            backend = BackendServer.start()
            System.setProperty("backend.url", backend.url())
        }

        @JvmStatic @AfterClass fun stopBackend() = backend.close()

        /** What the player reads from a stored (encrypted) sound file, from [position] on. */
        fun playerReads(file: File, position: Long = 0): ByteArray {
            val app = RuntimeEnvironment.getApplication()
            // A fresh EncryptUtils builds the data source, so decryption depends only on what the
            // app has stored and not on the instance that encrypted the file.
            val source = EncryptUtils(app).createFactory(app).createDataSource()
            // LENGTH_UNSET asks for everything from position to the end of the file.
            source.open(DataSpec(Uri.fromFile(file), position, com.google.android.exoplayer2.C.LENGTH_UNSET.toLong()))
            val out = ByteArrayOutputStream()
            val buffer = ByteArray(64)
            // Copies in 64-byte chunks until read returns a negative count at the end of input; a
            // zero-byte read simply loops again.
            while (true) {
                val read = source.read(buffer, 0, buffer.size)
                if (read < 0) break
                out.write(buffer, 0, read)
            }
            source.close()
            return out.toByteArray()
        }

        /** Robolectric's DownloadManager only records requests: fetch each file into its destination and finish it. */
        fun completeDownloads(ids: List<Long>) {
            val app = RuntimeEnvironment.getApplication()
            val manager = shadowOf(app.getSystemService(DownloadManager::class.java))
            // sound files come over https from the stand-in, whose certificate the test trusts
            javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(com.jalvetec.backend.BackendServer.tls().socketFactory)
            ids.forEach { id ->
                val request = shadowOf(manager.getRequest(id))
                // The whole body is read into memory and written at once; an HTTP failure makes
                // readBytes throw, and the test fails with it.
                File(request.destination.path!!).apply { parentFile!!.mkdirs() }.writeBytes(URL(request.uri.toString()).readBytes())
                // The status is set before the broadcast, so a receiver that queries this id sees
                // it as successful.
                request.status = DownloadManager.STATUS_SUCCESSFUL
                app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
            }
            // Waits for JobScheduler to list a pending job with id 12 after the broadcasts; the
            // result of the wait is not checked.
            AppStart.idleUntil { app.getSystemService(JobScheduler::class.java).allPendingJobs.any { it.id == 12 } }
        }

        /** Runs SaveDownloadService's job as JobScheduler would (its work runs on the calling thread until saved). */
        fun runSaveDownloadService() {
            // serviceInTest supplies an instance without JobScheduler starting it; onHandleWork is
            // not public, so reflection opens it and calls it on this thread with an empty Intent.
            val service = serviceInTest(SaveDownloadService::class.java)
            SaveDownloadService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
                .apply { isAccessible = true }.invoke(service, Intent())
        }
    }

    /** A downloaded sound file is stored encrypted and the player's data source reads it back, from any position. */
    @Test
    fun encryptedSoundFileIsReadBackByThePlayersDataSource() {
        val app = RuntimeEnvironment.getApplication()
        // The plain sound comes from the test resources and is kept in memory for the comparisons
        // below.
        val sound = javaClass.getResourceAsStream("/seed/media/dwell-rain.wav")!!.readBytes()
        val file = File(app.filesDir, "dwell-rain.wav").apply { writeBytes(sound) }

        // The same File is read afterwards, so encrypt must leave its result at that path.
        EncryptUtils(app).encrypt(file)
        assertFalse(file.readBytes().copyOfRange(16, 16 + sound.size).contentEquals(sound))

        // a new instance (the player's) finds the same key; position 100 is inside a cipher block
        assertArrayEquals(sound.copyOfRange(100, sound.size), playerReads(file, 100))
    }

    /** DownloadManager -> CompleteDownloadReceiver -> SaveDownloadService -> a stored, encrypted dwell. */
    @Test
    fun dwellDownloadIsSavedWhenDownloadManagerCompletes() = runBlocking {
        val app = AppStart.app()
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "device-downloads")
        app.appComponent.preferencesRepository().apiToken = backend.store.issueToken(1)
        val provider = app.appComponent.componentProvider()
        val dwells = provider.getDwellComponent().repository()
        dwells.saveDwells((dwells.fetchDwells().toNetworkResponse() as ApiSuccess).data.categories)
        val downloads = provider.getDownloadsComponent().repository()

        downloads.downloadDwell(11).subscribeOn(Schedulers.io()).blockingAwait()
        // single() requires exactly one dwell download in flight at this point; its requests carry
        // the DownloadManager ids that completeDownloads needs.
        val structure = downloads.observeDwellDownloads().subscribeOn(Schedulers.io()).blockingFirst().single()
        assertEquals("dwell_11", structure.mediaId)
        completeDownloads(structure.requests.map { it.id })
        runSaveDownloadService()

        assertTrue(downloads.isDwellSaved(11))
        // The DAO is read through a Single on the io scheduler, off the main thread.
        val stored = io.reactivex.Single.fromCallable { app.appComponent.appDatabase().getDwellDownloadDao().getById(11) }.subscribeOn(Schedulers.io()).blockingGet()
        val sound = javaClass.getResourceAsStream("/seed/media/dwell-quiet-night.wav")!!.readBytes()
        val file = File(app.filesDir, stored.soundFileName)
        assertFalse(file.readBytes().contentEquals(sound))
        // The stored file differs from the seed sound, yet the player's data source decrypts it to
        // exactly those bytes.
        assertArrayEquals(sound, playerReads(file))
        // the library lists it
        assertEquals(listOf(11L), with(DwellTest) { downloads.observeDwells().await { it.isNotEmpty() } }.map { it.id })

        // deleting it from the library removes the file and the row
        downloads.deleteDownloads(listOf("dwell_11")).subscribeOn(Schedulers.io()).blockingAwait()
        // Both must be false after deletion by media id: the file is gone from filesDir and the
        // dwell is no longer reported as saved.
        assertFalse(file.exists() || downloads.isDwellSaved(11))
    }

    /** A course downloaded again (a meditation is already stored) saves the meditations that are not. */
    @Test
    fun courseDownloadedAgainSavesTheMeditationsNotYetStored() = runBlocking {
        val app = AppStart.app()
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "device-downloads-course")
        app.appComponent.preferencesRepository().apiToken = backend.store.issueToken(1)
        val meditations = app.appComponent.componentProvider().meditationComponent().repository()
        val assets = app.appComponent.appDatabase().getAssetDao()
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            meditations.updateProgress((meditations.fetchRemoteCourses(10).toNetworkResponse() as ApiSuccess).data.data.course.toCourseWithMeditations())
            // Meditation 100 of course 10 is marked stored beforehand; afterwards the sorted ids
            // must be exactly 100 and 101, so 101 is added and 100 is not stored twice.
            assets.insert(unnamed.MeditationDownload(100, "peace-1.wav", 10))
        }
        val downloads = app.appComponent.componentProvider().getDownloadsComponent().repository()
        downloads.downloadMeditationCourse(10).subscribeOn(Schedulers.io()).blockingAwait()
        // single() expects one course download structure, the one for course 10.
        completeDownloads(downloads.observeMeditationCourseDownloads().subscribeOn(Schedulers.io()).blockingFirst().single().requests.map { it.id })
        runSaveDownloadService()
        val stored = io.reactivex.Single.fromCallable { assets.findByCourseId(10) }.subscribeOn(Schedulers.io()).blockingGet()
        assertEquals(listOf(100L, 101L), stored.map { it.meditationId }.sorted())
    }
}

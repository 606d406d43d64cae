/*
 * Runs a one-off background job on a coroutine that prepares the app's media and database state.
 * It first deletes files in the app's files directory that no download, asset or dwell row
 * references. It then seeds default backgrounds from a bundled JSON asset and merges table data
 * from a bundled database copy into the live database. The app version is recorded only after all
 * three steps succeed. The cleanup reads the download rows before the seeding step clears and
 * rewrites them, so the steps must keep this order.
 */
package com.jalvetec.app.utils.media

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import com.jalvetec.app.data.backgrounds.db.BackgroundDownload
import com.jalvetec.app.data.base.AppDatabase
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Background
import com.jalvetec.app.di.components.background.BackgroundComponent
import unnamed.BackgroundDto
import unnamed.BlurImageGenerator
import unnamed.DispatchersProvider
import unnamed.DownloadRequest
import unnamed.LazyFactory
import unnamed.PreferencesRepository
import unnamed.getAppComponent
import com.google.gson.Gson as oa3
import com.google.gson.reflect.TypeToken as rc3

class JobParseDefaultDB : JobService(), CoroutineScope {

    private val sessionStore: PreferencesRepository by lazy { getAppComponent().preferencesRepository() }
    private val database: AppDatabase by lazy { getAppComponent().appDatabase() }
    /**
     * Gson instance that parses the bundled backgrounds JSON, despite the field's name.
     */
    private val mediaDao: oa3 by lazy { getAppComponent().gson() }

    private val downloadRepository: BackgroundComponent by lazy {
        getAppComponent().componentProvider().backgroundComponent()
    }
    private val dispatchersProvider: DispatchersProvider by LazyFactory { getAppComponent().dispatchersProvider() }

    /**
     * Parent of every coroutine launched here; coroutineContext combines it with the default
     * dispatcher.
     */
    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = dispatchersProvider.default() + job

    /**
     * The subclass keeps the generic type List<BackgroundDto> at runtime, so Gson can build the
     * list despite erasure.
     */
    private class BackgroundListToken :
        rc3<List<BackgroundDto>>()

    /**
     * Returning true tells the scheduler that work continues after this method returns; the
     * coroutine reports completion itself through jobFinished.
     */
    override fun onStartJob(params: JobParameters): Boolean {
        launch {
            try {
                deleteUnusedFiles()
                checkDefaultBackgrounds()
                replaceDatabase()
                sessionStore.setAppVersion("6.4.1")
                jobFinished(params, false)
            } catch (t: Throwable) {
                // Any throwable asks the scheduler to retry, including the exception raised when a
                // default cover cannot be blurred.
                jobFinished(params, true)
            }
        }

        return true
    }

    /**
     * Returning false means the scheduler will not reschedule the job if the system stops it
     * early.
     */
    override fun onStopJob(params: JobParameters?): Boolean {
        return false
    }

    private suspend fun checkDefaultBackgrounds() {
        val backgroundsJson = readDefaultBackgroundsJson()
        // Gson returns null for empty input, and in that case nothing is written.
        val backgroundDto: List<BackgroundDto>? = mediaDao.fromJson(backgroundsJson, BackgroundListToken().type)

        if (backgroundDto != null) {
            writeDefaultsToDatabase(backgroundDto)
        }
    }

    private suspend fun writeDefaultsToDatabase(backgrounds: List<BackgroundDto>) {
        // Each DTO is mapped twice: once to a player Background row, and once to a
        // BackgroundDownload row flagged as default.
        val background = backgrounds.map { backgroundDto -> backgroundDto.toBackground() }

        // The mapping runs before the transaction, so a cover that parseAsset cannot open throws
        // and aborts the job before any database write.
        val backgroundDownloads = backgrounds.map { backgroundDto ->
            val backgroundDownload = BackgroundDownload(
                    /* backgroundId = */ backgroundDto.id,
                    /* position = */ backgroundDto.position,
                    /* isDefault = */ true,
                    /* assetVideoPath = */ backgroundDto.video,
                    /* assetSoundPath = */ backgroundDto.sound,
                    /* assetCoverPath = */ backgroundDto.cover, null, null, null, null,
                    /* blurredCoverFileName = */ parseAsset(backgroundDto.cover) ?: throw Exception("Cann't parse default background"),
                    /* backgroundColor = */ backgroundDto.backgroundColor,
                    /* gradientColorFrom = */ backgroundDto.gradientColorFrom,
                    /* gradientColorTo = */ backgroundDto.gradientColorTo
            )

            backgroundDownload
        }

        // Player rows are inserted, then all download rows and menu updates are cleared and the
        // defaults inserted, all as one atomic unit.
        database.runInTransaction {
            database.playerDao.insert(*background.toTypedArray())
            database.backgroundDownloadDao.deleteAll()
            database.menuUpdateDao.clear()
            database.backgroundDownloadDao.insert(*backgroundDownloads.toTypedArray())
        }

        // This runs outside the transaction, so a failure here leaves the new download rows
        // without their requests.
        insertDownloads(backgroundDownloads)

        // The first background in JSON order becomes the selection; an empty list leaves the
        // current selection untouched.
        background.firstOrNull()?.let {
            withContext(dispatchersProvider.io()) {
                sessionStore.setBackgroundSelectedId(it.id)
            }
        }
    }

    /**
     * Opens the cover from assets and returns the path that BlurImageGenerator produces; an
     * IOException yields null, and the stream is closed in every case.
     */
    private fun parseAsset(fileName: String): String? {
        var inputStream: InputStream? = null
        var generatedPath: String?
        return try {
            inputStream = applicationContext.assets.open(fileName)
            generatedPath = BlurImageGenerator.generateBlurFromStream(applicationContext, inputStream, fileName)
            generatedPath
        } catch (exception: IOException) {
            null
        } finally {
            inputStream?.close()
        }
    }

    private fun insertDownloads(downloads: List<BackgroundDownload>) {
        // Each request reuses the download's folderName as its backgroundId, with fixed values
        // -1L, "NONE" and 1F.
        database.menuUpdateDao.save(
            *downloads.map { download ->
                DownloadRequest(
                    /* backgroundId = */ download.folderName,
                    /* coverMediaId = */ Background.companion.toCoverMediaId(download.folderName),
                    /* videoUpdateTime = */ -1L,
                    /* state = */ "NONE",
                    /* progress = */ 1F
                )
            }.toTypedArray()
        )
    }

    /**
     * MODE_PRIVATE overwrites any earlier copy of the file; copyStream closes both streams.
     */
    private fun copyDefaultDatabaseFromAssets() {
        val inputStream = baseContext.assets.open(DB_NAME)
        val outputStream = baseContext.openFileOutput(DB_NAME, Context.MODE_PRIVATE)
        copyStream(inputStream, outputStream)
    }

    /**
     * Lines are joined without separators, which is safe for JSON because raw newlines can only
     * appear as whitespace between tokens.
     */
    private fun readDefaultBackgroundsJson(): String {
        val inputStream = baseContext.assets.open(FILE_NAME)
        val reader = BufferedReader(InputStreamReader(inputStream, "UTF-8"))

        val stringBuilder = StringBuilder()
        do {
            val readLine = reader.readLine() ?: break
            stringBuilder.append(readLine)
        } while (true)

        reader.close()

        return stringBuilder.toString()
    }

    /**
     * The nested use calls close both streams, even if copyTo throws.
     */
    private fun copyStream(inputStream: InputStream, outputStream: OutputStream) {
        inputStream.use { input ->
            outputStream.use { output ->
                input.copyTo(output)
            }
        }
    }

    /**
     * The asset copy is written to the files directory, its listed Bible and mood tables are
     * copied over the live database's, then it is deleted.
     */
    private fun replaceDatabase() {
        copyDefaultDatabaseFromAssets()

        val copySource = baseContext.getFileStreamPath(DB_NAME).path
        val currentDb = baseContext.getDatabasePath("soul-time-db").toString()
        // Eight Bible names plus three mood names give an eleven-entry list.
        val ignoredTableSuffixes = bibleTableNames() + moodTableNames()
        database.copyDataFromDefaultDb(currentDb, copySource, ignoredTableSuffixes, true)

        // If copyDataFromDefaultDb throws, this is skipped and the copy stays in the files
        // directory until deleteUnusedFiles removes it on the next run.
        deleteCopiedDatabase()
    }

    private fun deleteCopiedDatabase() {
        baseContext.deleteFile(DB_NAME)
    }

    private fun bibleTableNames(): List<String> {
        return arrayOf(
                "bible_verse",
                "bible_category",
                "bible_book",
                "bible_chapter",
                "bible_book_chapter_join",
                "bible_chapter_verse_join",
                "bible_category_bible_book_join",
                "bible_daily_plan"
        ).toList()
    }

    private fun moodTableNames(): List<String> {
        return arrayOf(
                "mood_checker_emotion",
                "mood_checker_emotion_verse",
                "mood_checker_emotion_verse_join"
        ).toList()
    }

    /**
     * Builds the set of file names to keep; null names on download rows are skipped, while asset
     * and dwell names are added as they are.
     */
    private fun deleteUnusedFiles() {
        val allMedia = mutableListOf<String>()

        database.backgroundDownloadDao.getAll().forEach {
            it.videoFileName?.let { media -> allMedia.add(media) }
            it.blurredCoverFileName?.let { media -> allMedia.add(media) }
            it.coverFileName?.let { media -> allMedia.add(media) }
            it.soundFileName?.let { media -> allMedia.add(media) }
        }
        database.assetDao.getAll().forEach {
            allMedia.add(it.soundFileName)
        }
        database.dwellDownloadDao.getAll().forEach {
            allMedia.add(it.soundFileName)
        }

        // Any file not named in allMedia is deleted, for example a leftover jalvetec.db from an
        // earlier failed run.
        baseContext.fileList().forEach {
            if (!allMedia.contains(it)) {
                baseContext.deleteFile(it)
            }
        }
    }

    companion object {

        private const val FILE_NAME = "default_backgrounds.json"
        private const val DB_NAME = "jalvetec.db"

        fun scheduleJob(context: Context) {
            val serviceComponent = ComponentName(context, JobParseDefaultDB::class.java)
            // Job id 5 is shared with the cancel call below; an override deadline of 0 lets the
            // job run as soon as possible.
            val builder = JobInfo.Builder(5, serviceComponent).setOverrideDeadline(0L)
            val tm = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            // Cancelling first ensures that at most one instance with this id is pending when the
            // new one is scheduled.
            tm.cancel(5)
            tm.schedule(builder.build())
        }

    }

}

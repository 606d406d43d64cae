/*
 * Connects the meditation screens to a local database, a remote service, preferences, analytics
 * and a background sync worker. Most reads go straight to the DAO as LiveData, Flowable or suspend
 * results. Passing a meditation or toggling a favourite writes the local rows first. It then
 * records the id in a preferences string set and enqueues a sync job that needs a network
 * connection. A passed id is recorded only when the remote post fails or throws, while a favourite
 * toggle is always recorded.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.jalvetec.app.data.meditation.db.Meditation
import unnamed.MeditationCategory
import com.jalvetec.app.data.meditation.db.MeditationCourse
import unnamed.MeditationDao
import unnamed.MeditationWithCourse
import com.jalvetec.app.ui.meditation.SyncMeditationWorker
import io.reactivex.Flowable
import io.reactivex.Single
import kotlin.math.roundToInt
import retrofit2.Response

class RepositoryMeditation(
    private val local: MeditationDao,
    private val remote: RemoteMeditationDataSource,
    private val repositoryPreferences: PreferencesRepository,
    private val mixpanelAPI: MixpanelApi,
    private val workManager: WorkManager
) : MeditationRepository {
    override fun observeHistory(): LiveData<List<CategoryWithCourse>> {
        return local.observeCategories()
    }

    override fun observeCourseById(id: Long): LiveData<MeditationCourse> {
        return local.observeCourseById(id)
    }

    override fun observeCourse(courseId: Long): Flowable<MeditationCourse> {
        return local.flowCourseById(courseId)
    }

    override fun observeMeditationsByCourseId(courseId: Long): LiveData<List<Meditation>> {
        return local.observeMeditationsByCourseId(courseId)
    }


    override suspend fun fetchLatestRemote(): Response<SummaryResponse> {
        return remote.fetchSummary()
    }

    override suspend fun fetchRemoteCourses(category: Long): Response<FollowerList> {
        return remote.fetchCourses(category)
    }

    override fun observeSearchCourses(input: String): LiveData<List<MeditationCourse>> {
        return local.observeCoursesByCategory("%$input%")   // the DAO takes the LIKE pattern as given
    }

    /**
     * Wraps the input in % on both sides, so "sleep" matches any title containing it; an empty
     * input gives "%%", which matches every row.
     */
    override fun observeSearchResults(input: String): LiveData<List<MeditationWithCourse>> {
        return local.observeSearchResults("%$input%")
    }

    /**
     * Returns without effect if the meditation is unknown. The meditation and course rows are
     * written only when the meditation was not already passed and the course exists. The remote
     * post is attempted in every other case.
     */
    override suspend fun passMeditation(id: Long, courseId: Long) {
        val meditation = local.findMeditationById(id) ?: return


        val alreadyPassed = meditation.passed == true
        meditation.passed = true
        val course = if (alreadyPassed) null else addOnePassedMeditationProgressToCourse(meditation, courseId)
        if (course != null) {
            local.updateMeditation(meditation)
            local.updateCourse(course)
        }

        val request = PostRequest(
            listOf(id)
        )
        // A Failure result and a thrown error both queue the id through savePassed, so
        // scheduleSync can report the pass later.
        try {
            remote.postRequest(request).toNetworkResponse()
                .takeIf { it is Failure }
                ?.apply { savePassed(id) }
        } catch (e: Throwable) {
            savePassed(id)
        }
    }


    override suspend fun updateProgress(courseDownload: MeditationCourseDownload) {
        local.insertMeditations(courseDownload)

    }

    /** Stores a loaded course with its meditations, off the caller's thread (the view models call it from main). */
    override suspend fun saveCourse(course: MeditationCourseDownload) =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { local.insertMeditations(course) }

    /** Stores the loaded catalogue: categories, their courses and the course-category joins. */
    override suspend fun saveCategories(categories: List<CategoryWithCourses>) = local.insertCategories(categories)

    /**
     * Flips the flag, stores the course and queues the id for sync. A missing course gives null
     * and leaves preferences unchanged.
     */
    override suspend fun favoriteCourse(courseId: Long): MeditationCourse? {
        return local.getCourseById(courseId)?.apply {
            favorite = !favorite
            local.updateCourse(this)
            toggleFavoriteId(courseId)
        }
    }


    override suspend fun getCourseDetails(id: Long): MeditationCategory? {
        return local.getMeditationProgress(id)
    }

    override suspend fun updateCourses(courses: List<MeditationCourse>) {
        local.updateCourses(courses)
    }


    override suspend fun rateMeditation(
        position: Long,
        rating: Int,
        courseName: String,
        isFromContentCard: Boolean,
        shouldSuppressSheet: Boolean
    ) {
        // The remote call runs first, so if it throws, no analytics event is sent. The event is
        // also skipped when the meditation is not stored locally.
        remote.rateMeditation(position, rating)
        val meditation = local.findMeditationById(position)
        if (meditation != null) {
            AnalyticsEvents.rating(
                mixpanelAPI,
                AudioType.MEDITATION,
                rating,
                courseName,
                meditation.title,
                meditation.narrator ?: "",
                position,
                meditation.duration,
                isFromContentCard,
                shouldSuppressSheet
            )
        }
    }

    override fun getMeditationByMediaId(mediaId: String): io.reactivex.Maybe<Meditation> {
        // Runs lazily on subscription. An unparsable media id or a missing row yields a null,
        // which RxJava 2 turns into an empty completion.
        return io.reactivex.Maybe.fromCallable {
            Meditation.Companion().fromMediaId(mediaId)?.let { id -> local.findMeditationById(id) }
        }
    }

    override suspend fun getMeditationByMediaIdAsync(mediaId: String): Meditation? {
        return Meditation.Companion().fromMediaId(mediaId)?.let { id -> local.getMeditationById(id) }
    }


    /**
     * Adds one meditation's rounded percentage share to the course's passed value. With 7
     * meditations each pass adds round(14.29) = 14, so passing all seven reaches 98 rather than
     * 100. Returns null when the course is missing.
     */
    suspend fun addOnePassedMeditationProgressToCourse(meditation: Meditation, courseId: Long): MeditationCourse? {
        val course = local.getCourseById(courseId)
        course?.let {
            it.passed = it.passed + (1 * (100f / it.meditationCount)).roundToInt()
            if (it.meditationsPassedArray == null) it.meditationsPassedArray = ArrayList()
            val position = it.meditationsPassedArray
            // passed entries are zero-based positions of the meditations in the course
            position?.add((meditation.position - 1L).toInt())
            position?.sort()
        }
        return course
    }

    /**
     * Each call enqueues a separate one-time request, which WorkManager holds until a connection
     * is available.
     */
    override fun scheduleSync() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val synchronizeTr: OneTimeWorkRequest = OneTimeWorkRequest.Builder(SyncMeditationWorker::class.java)
            .setConstraints(constraints)
            .build()
        workManager.enqueue(synchronizeTr)
    }

    /*Remember passed meditations to sync them later with the server
    * */
    fun savePassed(id: Long) {
        // Reads the pending-pass set, adds the id as a string, writes the set back and schedules a
        // sync.
        repositoryPreferences.getStringSet2("meditations_passed").apply {
            add(id.toString())
        }.also {
            repositoryPreferences.putStringSet("meditations_passed", it)
        }.apply {
            scheduleSync()
        }
    }

    /*Remember favorite meditations to sync them later with the server
     * */
    fun toggleFavoriteId(id: Long) {
        // Membership toggles. Starting from {"5"}, a call with 5 leaves an empty set and a second
        // call restores it, so a net change may remain to sync. A sync is scheduled either way.
        repositoryPreferences.getStringSet2("meditations_favorite").apply {
            if (contains(id.toString())) {
                remove(id.toString())
            } else add(id.toString())
        }.also {
            repositoryPreferences.putStringSet("meditations_favorite", it)
        }.apply {
            scheduleSync()
        }
    }

    override fun getMeditationsForCourse(id: Long): Single<List<Meditation>> {
        // Loads every meditation and filters in memory when the Single is subscribed. The result
        // is an empty list when no meditation matches the course id.
        return Single.fromCallable { local.getAllMeditations().filter { it.courseId == id } }

    }

    override suspend fun getCourse(id: Long): MeditationCourse? {
        return local.getCourseById(id)
    }


}

/*
 * Declares the repository's operations across several call styles. LiveData serves screens that
 * observe, and RxJava Flowable, Maybe and Single serve stream callers. Suspend functions serve
 * coroutine callers, and raw Retrofit responses serve the two remote fetches.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.jalvetec.app.data.meditation.db.Meditation
import com.jalvetec.app.data.meditation.db.MeditationCourse
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import retrofit2.Response

/** The meditation repository as its callers see it; RepositoryMeditation implements it. */
interface MeditationRepository {
    fun observeHistory(): LiveData<List<CategoryWithCourse>>
    fun observeCourseById(id: Long): LiveData<MeditationCourse>
    /**
     * The course as a Flowable stream, next to the LiveData form above.
     */
    fun observeCourse(courseId: Long): Flowable<MeditationCourse>
    fun observeMeditationsByCourseId(courseId: Long): LiveData<List<Meditation>>
    /**
     * Returns the Retrofit Response itself, so callers check its success and body before using the
     * SummaryResponse.
     */
    suspend fun fetchLatestRemote(): Response<SummaryResponse>
    suspend fun fetchRemoteCourses(category: Long): Response<FollowerList>
    fun observeSearchCourses(input: String): LiveData<List<MeditationCourse>>
    fun observeSearchResults(input: String): LiveData<List<MeditationWithCourse>>
    suspend fun passMeditation(id: Long, courseId: Long)
    suspend fun updateProgress(courseDownload: MeditationCourseDownload)
    suspend fun favoriteCourse(courseId: Long): MeditationCourse?
    suspend fun getCourseDetails(id: Long): MeditationCategory?
    suspend fun updateCourses(courses: List<MeditationCourse>)
    suspend fun rateMeditation(position: Long, rating: Int, courseName: String, isFromContentCard: Boolean, shouldSuppressSheet: Boolean)
    /**
     * The same lookup by media id in two styles: this one as an RxJava Maybe, the next as a
     * suspend call returning a nullable Meditation.
     */
    fun getMeditationByMediaId(mediaId: String): Maybe<Meditation>
    suspend fun getMeditationByMediaIdAsync(mediaId: String): Meditation?
    fun scheduleSync()
    fun getMeditationsForCourse(id: Long): Single<List<Meditation>>
    suspend fun getCourse(id: Long): MeditationCourse?
    suspend fun saveCourse(course: MeditationCourseDownload)
    suspend fun saveCategories(categories: List<CategoryWithCourses>)
}

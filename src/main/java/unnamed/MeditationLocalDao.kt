/*
 * Implements MeditationDao by forwarding each call to the meditation, course or category DAO of
 * the database, which the three getters fetch again on every access. Most methods map one to one.
 * The lookup of a course by meditation id chains two DAOs. The two insert methods write parent
 * rows before dependent ones: courses before their meditations, and categories before courses and
 * link rows.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.jalvetec.app.data.base.AppDatabase
import com.jalvetec.app.data.meditation.db.Meditation
import com.jalvetec.app.data.meditation.db.MeditationCourse

/** The [MeditationDao] RepositoryMeditation reads, over the meditation, course and category DAOs of [AppDatabase]. */
class MeditationLocalDao(private val database: AppDatabase) : MeditationDao {
    private val meditations get() = database.getMeditationEntryDao()
    private val courses get() = database.getCourseDao()
    private val categories get() = database.getDownloadItemDao()

    override suspend fun getMeditationById(id: Long): Meditation? = meditations.loadById(id)

    override fun findMeditationById(id: Long): Meditation? = meditations.getById(id)

    override suspend fun insertEntries(list: List<Meditation>) = meditations.insertOrUpdate(list)

    override fun observeCourseById(id: Long): LiveData<MeditationCourse> = courses.observeById(id)

    override suspend fun getMeditationProgress(meditationId: Long): MeditationCategory? = categories.findById(meditationId)

    /**
     * Returns null when no meditation has that id, without asking the course DAO.
     */
    override suspend fun getCourseByMeditationId(meditationId: Long): MeditationCourse? =
        meditations.getById(meditationId)?.let { courses.getById(it.courseId) }

    override fun flowCourseById(courseId: Long) = courses.flowableById(courseId)

    override suspend fun getCourseById(courseId: Long): MeditationCourse? = courses.loadById(courseId)

    override fun observeMeditationsByCourseId(courseId: Long): LiveData<List<Meditation>> = meditations.observeByCourse(courseId)

    override suspend fun updateCourse(course: MeditationCourse) = courses.update(listOf(course))

    override suspend fun updateMeditation(meditation: Meditation) = meditations.update(listOf(meditation))

    override fun observeSearchResults(query: String): LiveData<List<MeditationWithCourse>> = meditations.searchMeditations(query)

    override fun observeCategories(): LiveData<List<CategoryWithCourse>> = categories.observeCategoriesWithCourses()

    override fun observeCoursesByCategory(category: String): LiveData<List<MeditationCourse>> = courses.searchCourses(category)

    override suspend fun insertMeditations(info: MeditationCourseDownload) {
        courses.insertOrUpdate(listOf(info.course))
        meditations.insertOrUpdate(info.meditations)
    }

    override suspend fun insertCategories(categories: List<CategoryWithCourses>) {
        // this.categories names the DAO because the parameter of the same name shadows it; the
        // helper inserts new categories and updates existing ones.
        MeditationCategory.MeditationCategoryDao.DefaultImpls.insertAll(this.categories, categories.map { it.category })
        courses.insertOrUpdate(categories.flatMap { it.courses })
        // One link row per course in each category: category A with courses 1 and 2 and category B
        // with course 2 give courses 1, 2, 2 and links (1,A), (2,A), (2,B).
        database.getDownloadRequestDao().insertAll(categories.flatMap { c -> c.courses.map { MeditationCourseCategoryJoin(it.id, c.category.id) } })
    }

    override fun getAllMeditations(): List<Meditation> = meditations.getAll()

    /**
     * this.courses is needed because the parameter shadows the DAO property.
     */
    override suspend fun updateCourses(courses: List<MeditationCourse>) = this.courses.update(courses)
}

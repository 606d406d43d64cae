package unnamed

import com.jalvetec.app.data.meditation.db.MeditationCourse

/** A meditation category with its courses (MeditationCategoryResponse.toCategoryWithCourses). */
data class CategoryWithCourses(val category: MeditationCategory, val courses: List<MeditationCourse>)

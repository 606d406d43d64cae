package unnamed

import com.jalvetec.app.data.meditation.db.Meditation
import com.jalvetec.app.data.meditation.db.MeditationCourse

/** A course with its meditations, as the course endpoint answers it (ResponseMeditationCourse.toCourseWithMeditations). */
data class MeditationCourseDownload(val course: MeditationCourse, val meditations: List<Meditation>)

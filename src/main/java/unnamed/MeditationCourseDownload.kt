package unnamed

import com.jalvetec.app.data.meditation.db.Meditation
import com.jalvetec.app.data.meditation.db.MeditationCourse

/** A course with its meditations, each tagged with the course id (ResponseMeditationCourse.toCourseWithMeditations). */
class MeditationCourseDownload(val course: MeditationCourse, val meditations: List<Meditation>)

package unnamed

import com.jalvetec.app.data.meditation.db.Meditation
import com.jalvetec.app.data.meditation.db.MeditationCourse

/**
 * A course with its meditations, as the course endpoint answers it (ResponseMeditationCourse.toCourseWithMeditations)
 * and as DownloadRepositoryImpl builds it for a course download (meditation, entries); the meditation area reads the
 * two as course and meditations, DownloadRepository as background and meditations.
 */
data class MeditationCourseDownload(val meditation: MeditationCourse, val entries: List<Meditation>) {
    val course: MeditationCourse get() = meditation

    val meditations: List<Meditation> get() = entries

    val background: MeditationCourse get() = meditation
}

package unnamed

import com.jalvetec.app.data.meditation.db.Meditation
import com.jalvetec.app.data.meditation.db.MeditationCourse

/**
 * A course with its meditations, as DownloadRepositoryImpl builds it (meditation, entries) for a
 * course download; DownloadRepository reads the same two as background and meditations.
 */
data class MeditationCourseDownload(val meditation: MeditationCourse, val entries: List<Meditation>) {
    val background: MeditationCourse get() = meditation

    val meditations: List<Meditation> get() = entries
}

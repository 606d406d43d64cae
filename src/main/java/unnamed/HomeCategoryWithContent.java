/*
 * Pairs one home category with the dwells and meditation courses linked to it;
 * HomeCategoryDao.observeAll emits lists of these, and ContentItemMapper turns each into a
 * category row.
 */
package unnamed;

import com.jalvetec.app.data.dwell.db.Dwell;
import com.jalvetec.app.data.meditation.db.MeditationCourse;
import java.util.List;

/**
 * A home category with its dwells and meditation courses.
 */
public final class HomeCategoryWithContent {
    private final HomeCategory category;
    /**
     * Both lists are kept exactly as given; no copy is made here.
     */
    private final List<Dwell> dwells;
    private final List<MeditationCourse> meditationCourses;

    public HomeCategoryWithContent(HomeCategory category, List<Dwell> dwells, List<MeditationCourse> meditationCourses) {
        this.category = category;
        this.dwells = dwells;
        this.meditationCourses = meditationCourses;
    }

    public final HomeCategory getCategory() {
        return category;
    }

    public final List<Dwell> getDwells() {
        return dwells;
    }

    public final List<MeditationCourse> getMeditationCourses() {
        return meditationCourses;
    }
}

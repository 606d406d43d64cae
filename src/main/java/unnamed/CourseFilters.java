package unnamed;

import kotlin.jvm.functions.Function1;

/** Picks the MEDITATION_COURSE section out of the downloads list (the observers drop it before adding the new one). */
public final class CourseFilters {
    public static final Function1<DownloadSection, Boolean> IS_COURSE = section -> section.getCategory() == DwellCategory.MEDITATION_COURSE;

    private CourseFilters() {
    }
}

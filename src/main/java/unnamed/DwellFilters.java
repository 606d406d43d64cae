package unnamed;

import kotlin.jvm.functions.Function1;

/** Picks the DWELL section out of the downloads list (the observers drop it before adding the new one). */
public final class DwellFilters {
    public static final Function1<DownloadSection, Boolean> IS_DWELL = section -> section.getCategory() == DwellCategory.DWELL;

    private DwellFilters() {
    }
}

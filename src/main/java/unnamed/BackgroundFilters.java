package unnamed;

import kotlin.jvm.functions.Function1;

/** Picks the BACKGROUND section out of the downloads list (the observers drop it before adding the new one). */
public final class BackgroundFilters {
    public static final Function1<DownloadSection, Boolean> IS_BACKGROUND = section -> section.getCategory() == DwellCategory.BACKGROUND;

    private BackgroundFilters() {
    }
}

package unnamed

/**
 * The bottom bar's items (NavigationItem, keyed 0..4 in activity_home.xml) and the main shell's tab
 * sections (AnalyticsSection): key 1 (REST) is the MEDITATIONS tab and key 2 (MEDITATION) the CATEGORIES tab.
 */
val NavigationItem.tab: AnalyticsSection
    get() = when (this) {
        NavigationItem.REST -> AnalyticsSection.MEDITATIONS
        NavigationItem.MEDITATION -> AnalyticsSection.CATEGORIES
        else -> AnalyticsSection.valueOf(name)
    }

val AnalyticsSection.navigationItem: NavigationItem
    get() = when (this) {
        AnalyticsSection.MEDITATIONS -> NavigationItem.REST
        AnalyticsSection.CATEGORIES -> NavigationItem.MEDITATION
        else -> NavigationItem.valueOf(name)
    }

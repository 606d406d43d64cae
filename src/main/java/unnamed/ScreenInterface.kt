package unnamed

/**
 * A screen that decides the bottom menu while it is on top (see BottomMenuSyncCallbacks): with back
 * enabled the menu shows and the player collapses; otherwise the menu hides and the player goes to
 * the bottom when the screen is dismissible, or hides. Its analytics section, if any, is reported.
 */
interface ScreenInterface {
    val isBackEnabled: Boolean
        get() = true

    val isDismissible: Boolean
        get() = true

    val analyticsSection: AnalyticsSection?
        get() = null
}

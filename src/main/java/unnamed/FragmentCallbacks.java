package unnamed;

/**
 * What a screen tells its host: whether its data is loaded, its tag and module for analytics,
 * whether the host shows the toolbar, and the tab it belongs to.
 */
public interface FragmentCallbacks {
    boolean isLoaded();

    String getScreenTag();

    ModuleCategory getScreen();

    boolean shouldShowToolbar();

    NavigationItem getDefaultScreen();

    void clearFindViewCache();

    /** The bodies screens hand their defaults to. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static boolean shouldShowToolbar(FragmentCallbacks callbacks) {
            return false;
        }

        public static NavigationItem getDefaultScreen(FragmentCallbacks callbacks) {
            return NavigationItem.HOME;
        }
    }
}

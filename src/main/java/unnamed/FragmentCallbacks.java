package unnamed;

/**
 * What a screen tells its host: whether its data is loaded, its tag and module for analytics,
 * whether the host shows the toolbar, the tab it belongs to, and whether it is kept when hidden.
 * Each screen overrides the members it has (SplashFragment the first group, MoreTabFragment the second).
 */
public interface FragmentCallbacks {
    default boolean isLoaded() {
        return true;
    }

    default String getScreenTag() {
        return null;
    }

    default ModuleCategory getScreen() {
        return getCategory();
    }

    default boolean shouldShowToolbar() {
        return DefaultImpls.shouldShowToolbar(this);
    }

    default NavigationItem getDefaultScreen() {
        return DefaultImpls.getDefaultScreen(this);
    }

    default void clearFindViewCache() {
    }

    default ModuleCategory getCategory() {
        return null;
    }

    default NavigationItem getTabId() {
        return getDefaultScreen();
    }

    default boolean isTrackScreen() {
        return DefaultImpls.isTrackScreen(this);
    }

    default boolean shouldRetain() {
        return false;
    }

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

        public static boolean isTrackScreen(FragmentCallbacks callbacks) {
            return true;
        }
    }
}

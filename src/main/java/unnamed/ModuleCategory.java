package unnamed;

/** The app module a screen belongs to, as its FragmentCallbacks report it. */
public enum ModuleCategory {
    SPLASH,
    MORE,
    SOCIAL_INTRO
}

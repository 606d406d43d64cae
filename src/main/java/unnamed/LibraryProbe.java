/*
 * Resolves two class names once, when the class loads, and derives the runtime check from which of
 * them resolved.
 */
package unnamed;

/**
 * Detects whether the code runs on an Android runtime rather than under Robolectric.
 */
public final class LibraryProbe {

    public static final Class<?> memoryClass = loadClass("libcore.io.Memory");

    public static final boolean robolectricPresent = loadClass("org.robolectric.Robolectric") != null;

    /**
     * Any Throwable from Class.forName, such as a missing class or a linkage error, gives null
     * instead of propagating.
     */
    public static <T> Class<T> loadClass(final String name) {
        try {
            return (Class<T>) Class.forName(name);
        } catch (final Throwable error) {
            return null;
        }
    }

    public static Class<?> getMemoryClass() {
        return memoryClass;
    }

    public static boolean isAndroidRuntime() {
        return memoryClass != null && !robolectricPresent;
    }
}

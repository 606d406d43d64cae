package unnamed;

/**
 * Stands for kotlin.text.StringsKt (its JVM part) under the name the code uses; B startsWith, x replace,
 * each taking the default-argument mask, and k capitalize (uncertain).
 */
public final class rd5 {
    private rd5() {
    }

    public static boolean B(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }

    public static String x(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    @SuppressWarnings("deprecation")
    public static String k(String text) {
        return kotlin.text.StringsKt.capitalize(text);
    }
}

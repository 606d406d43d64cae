package unnamed;

/** Stands for kotlin.text.StringsKt under the name the code uses; the {@code $default} forms fill the defaults flagged in the mask. */
public final class StringsKt2 {
    private StringsKt2() {
    }

    public static int indexOf$default(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static String substringBefore$default(String text, String delimiter, String missingDelimiterValue, int mask, Object marker) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, (mask & 2) != 0 ? text : missingDelimiterValue);
    }

    public static String substringAfter$default(String text, String delimiter, String missingDelimiterValue, int mask, Object marker) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, (mask & 2) != 0 ? text : missingDelimiterValue);
    }
}

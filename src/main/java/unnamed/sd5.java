/*
 * Static string helpers that call the Kotlin standard library. Each set bit of mask means that
 * argument takes its default, and the passed value is ignored.
 */
package unnamed;

import java.util.List;

/**
 * Stands for kotlin.text.StringsKt under the name the code uses; w0 substringAfter, A0 substringAfterLast,
 * F contains(char), L lastIndex, m0 split(chars), n0 split(strings), each taking the default-argument mask.
 */
public final class sd5 {
    private sd5() {
    }

    public static String w0(String text, String delimiter, String missingDelimiterValue, int mask, Object marker) {
        // Bit 2 returns the text itself when the delimiter is missing. For example, w0("a=b", "=")
        // gives "b", and w0("ab", "=") gives "ab".
        return kotlin.text.StringsKt.substringAfter(text, delimiter, (mask & 2) != 0 ? text : missingDelimiterValue);
    }

    public static String A0(String text, String delimiter, String missingDelimiterValue, int mask, Object marker) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, (mask & 2) != 0 ? text : missingDelimiterValue);
    }

    public static boolean F(CharSequence text, char c, boolean ignoreCase, int mask, Object marker) {
        return kotlin.text.StringsKt.contains(text, c, (mask & 2) == 0 && ignoreCase);
    }

    /**
     * This is length minus one, so an empty text gives -1.
     */
    public static int L(CharSequence text) {
        return kotlin.text.StringsKt.getLastIndex(text);
    }

    public static List<String> m0(CharSequence text, char[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        // Bit 2 makes ignoreCase false, and bit 4 makes limit 0, which means no limit. With limit
        // 2, "a,b,c" split on ',' gives "a" and "b,c".
        return kotlin.text.StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    public static List<String> n0(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return kotlin.text.StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }
}

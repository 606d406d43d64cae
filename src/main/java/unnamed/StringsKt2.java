package unnamed;

/** Stands for kotlin.text.StringsKt's indexOf with default arguments under the name the code uses. */
public final class StringsKt2 {
    private StringsKt2() {
    }

    /** Bit 2 of mask defaults startIndex to 0, bit 4 ignoreCase to false. */
    public static int indexOf$default(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask, Object unused) {
        return kotlin.text.StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }
}

package unnamed;

/** Stands for kotlin.text.StringsKt under the name the code uses; I0 is drop, J0 dropLast. */
public final class ud5 {
    private ud5() {
    }

    public static String I0(String text, int n) {
        return kotlin.text.StringsKt.drop(text, n);
    }

    public static String J0(String text, int n) {
        return kotlin.text.StringsKt.dropLast(text, n);
    }
}

package unnamed;

/** Stands for kotlin.math.MathKt under the name the code uses; a is roundToInt. */
public final class ob5 {
    private ob5() {
    }

    public static int a(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}

package unnamed;

/** Stands for kotlin.ranges.RangesKt under the name the code uses; b is coerceAtLeast. */
public final class ec5 {
    private ec5() {
    }

    public static int b(int value, int minimumValue) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, minimumValue);
    }
}

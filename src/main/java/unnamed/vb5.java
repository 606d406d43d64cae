package unnamed;

/** Stands for kotlin.random.RandomKt under the name the code uses; d is takeUpperBits. */
public final class vb5 {
    private vb5() {
    }

    public static int d(int value, int bitCount) {
        return kotlin.random.RandomKt.takeUpperBits(value, bitCount);
    }
}

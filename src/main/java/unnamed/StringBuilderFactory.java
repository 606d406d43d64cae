package unnamed;

public final class StringBuilderFactory {
    /**
     * The long multiply keeps large sizes from overflowing int; size 200,000,000 gives capacity
     * 1,073,741,824.
     */
    public static StringBuilder createSized(int size) {
        fr2.b(size, "size");
        // Capacity is eight times the size, capped at 1 << 30.
        return new StringBuilder((int) Math.min(((long) size) * 8, 1073741824));
    }
}

package unnamed;

/** Stands for kotlin.ranges.LongProgression under the name the code uses; b is first, c last. */
public class LongProgression extends kotlin.ranges.LongProgression {
    public LongProgression(long start, long endInclusive, long step) {
        super(start, endInclusive, step);
    }

    public final long b() {
        return getFirst();
    }

    public final long c() {
        return getLast();
    }
}

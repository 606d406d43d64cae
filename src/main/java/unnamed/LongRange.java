/*
 * Models a closed range of longs with step 1, where any range whose first exceeds its last is
 * empty; EMPTY is 1..0.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.LongProgression;

public final class LongRange extends LongProgression {
    public static final LongRange EMPTY = new LongRange(1L, 0L);
    public static final Companion Companion = new Companion(null);

    public LongRange(long j2, long j3) {
        super(j2, j3, 1L);
    }

    @Override
    public boolean equals(Object obj) {
        // Every empty range equals every other whatever its bounds, so 5..3 equals EMPTY;
        // non-empty ranges need the same first and last, so 2..4 differs from 2..5.
        if (obj instanceof LongRange) {
            if (!isEmpty() || !((LongRange) obj).isEmpty()) {
                LongRange longRange = (LongRange) obj;
                if (getFirst() != longRange.getFirst() || getLast() != longRange.getLast()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // -1 is shared by all empty ranges to match equals; otherwise each bound's high and low 32
        // bits are folded, so 0..1 hashes to 31*0+1 = 1.
        if (isEmpty()) {
            return -1;
        }
        return (int) ((31 * (getFirst() ^ (getFirst() >>> 32))) + (getLast() ^ (getLast() >>> 32)));
    }

    public boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public String toString() {
        return getFirst() + ".." + getLast();
    }

    public boolean contains(long j2) {
        return getFirst() <= j2 && j2 <= getLast();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}

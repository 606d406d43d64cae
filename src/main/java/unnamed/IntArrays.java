package unnamed;

import java.util.List;

/** Stands for kotlin.collections.ArraysKt.toList(IntArray) under the name the code uses. */
public final class IntArrays {
    private IntArrays() {
    }

    public static List<Integer> toList(int[] values) {
        return kotlin.collections.ArraysKt.toList(values);
    }
}

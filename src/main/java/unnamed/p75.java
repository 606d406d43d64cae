package unnamed;

import java.util.Map;

/** Stands for kotlin.collections.GroupingKt under the name the code uses; a is eachCount. */
public final class p75 {
    private p75() {
    }

    public static <T, K> Map<K, Integer> a(kotlin.collections.Grouping<T, ? extends K> grouping) {
        return kotlin.collections.GroupingKt.eachCount(grouping);
    }
}

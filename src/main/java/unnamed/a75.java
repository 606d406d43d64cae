package unnamed;

import java.util.List;

/** Stands for kotlin.collections.CollectionsKt under the name the code uses; b is listOf(element). */
public final class a75 {
    private a75() {
    }

    public static <T> List<T> b(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}

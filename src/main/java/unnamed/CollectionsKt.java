package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands for kotlin.collections.CollectionsKt under the name the code uses; h is emptyList, m is mutableListOf, k is listOf. */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static <T> List<T> h() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    @SafeVarargs
    public static <T> List<T> m(T... elements) {
        return kotlin.collections.CollectionsKt.mutableListOf(elements);
    }

    public static <T> List<T> k(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static <T> ArrayList<T> arrayListOf(T[] elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }
}

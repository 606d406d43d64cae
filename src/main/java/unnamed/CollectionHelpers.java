package unnamed;

import java.util.List;

/** Stands for kotlin.collections.CollectionsKt (listOf, lastIndex) under the name the code uses; hands each call on to it. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static <T> List<T> listOf(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static int lastIndex(List<?> list) {
        return kotlin.collections.CollectionsKt.getLastIndex(list);
    }
}

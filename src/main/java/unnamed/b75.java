package unnamed;

import java.util.List;

/** Stands for kotlin.collections.CollectionsKt under the name the code uses; h is emptyList, k listOf, l listOfNotNull. */
public final class b75 {
    private b75() {
    }

    public static <T> List<T> h() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    @SafeVarargs
    public static <T> List<T> k(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> l(T... elements) {
        return kotlin.collections.CollectionsKt.listOfNotNull(elements);
    }
}

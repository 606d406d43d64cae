package unnamed;

import java.util.List;

/** Stands for kotlin.collections.CollectionsKt under the name the code uses; hands each call on to it. */
public final class CollectionBuilders {
    private CollectionBuilders() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}

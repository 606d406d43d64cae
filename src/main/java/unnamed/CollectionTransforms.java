package unnamed;

import java.util.List;

/** Stands for kotlin.collections.CollectionsKt under the name the code uses; hands each call on to it. */
public final class CollectionTransforms {
    private CollectionTransforms() {
    }

    public static <T> List<T> reversed(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.reversed(iterable);
    }
}

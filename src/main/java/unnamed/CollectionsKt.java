package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands for kotlin.collections.CollectionsKt under the name the code uses ({@code k} is listOf); hands each call on to it. */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static <T> List<T> k(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static <T> ArrayList<T> arrayListOf(T[] elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }
}

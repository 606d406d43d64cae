package unnamed;

import java.util.Comparator;
import java.util.List;

/** Stands for kotlin.collections.CollectionsKt.sortWith (in-place sort of a mutable list) under the name the code uses. */
public final class ListSorter {
    private ListSorter() {
    }

    public static <T> void sortWith(List<T> list, Comparator<? super T> comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}

package unnamed;

import java.util.Comparator;
import java.util.List;

/** Stands for kotlin.collections.CollectionsKt under the name the code uses; u is sortWith. */
public final class f75 {
    private f75() {
    }

    public static <T> void u(List<T> list, Comparator<? super T> comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}

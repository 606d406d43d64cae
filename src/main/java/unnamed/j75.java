package unnamed;

import java.util.Collection;
import java.util.List;

/** Stands for kotlin.collections.CollectionsKt under the name the code uses; f0 is toMutableList, J firstOrNull. */
public final class j75 {
    private j75() {
    }

    public static <T> List<T> f0(Collection<? extends T> collection) {
        return kotlin.collections.CollectionsKt.toMutableList(collection);
    }

    public static <T> T J(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }
}

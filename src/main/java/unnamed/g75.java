package unnamed;

import java.util.List;

/** Stands for kotlin.collections.CollectionsKt under the name the code uses; z is removeAll(predicate). */
public final class g75 {
    private g75() {
    }

    public static <T> boolean z(List<T> list, kotlin.jvm.functions.Function1<? super T, Boolean> predicate) {
        return kotlin.collections.CollectionsKt.removeAll(list, predicate);
    }
}

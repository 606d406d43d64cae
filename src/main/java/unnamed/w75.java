package unnamed;

import java.util.Set;

/** Stands for kotlin.collections.SetsKt under the name the code uses; b is emptySet. */
public final class w75 {
    private w75() {
    }

    public static <T> Set<T> b() {
        return kotlin.collections.SetsKt.emptySet();
    }
}

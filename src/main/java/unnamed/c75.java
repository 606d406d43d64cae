package unnamed;

/** Stands for kotlin.collections.CollectionsKt under the name the code uses; r is collectionSizeOrDefault. */
public final class c75 {
    private c75() {
    }

    public static <T> int r(Iterable<? extends T> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}

package unnamed;

/** Stands for kotlin.comparisons.ComparisonsKt under the name the code uses; a is compareValues. */
public final class x75 {
    private x75() {
    }

    public static <T extends Comparable<?>> int a(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}

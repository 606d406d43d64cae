package unnamed;

import java.util.Comparator;

/** Stands for kotlin.comparisons.NaturalOrderComparator under the name the code uses; i is its INSTANCE. */
public final class y75 {
    public static final Comparator<Comparable<Object>> i = kotlin.comparisons.ComparisonsKt.naturalOrder();

    private y75() {
    }
}

package unnamed;

import java.io.Serializable;

import com.google.common.base.Preconditions;
import com.google.common.collect.Ordering;

/**
 * An ordering that uses the reverse of the natural order of the values. The types must implement
 * {@code Comparable}. The ordering is also serializable, and throws {@link NullPointerException}
 * for null values.
 *
 * @see Comparable
 */
public final class ReverseNaturalOrdering extends Ordering<Comparable> implements Serializable {
    public static final ReverseNaturalOrdering INSTANCE = new ReverseNaturalOrdering();

    @Override
    public int compare(Comparable left, Comparable right) {
        Preconditions.checkNotNull(left);
        if (left == right) {
            return 0;
        }
        return right.compareTo(left);
    }

    @Override
    public <S extends Comparable> Ordering<S> reverse() {
        return Ordering.natural();
    }

    private Object readResolve() {
        return INSTANCE;
    }

    private static final long serialVersionUID = 0;

    @Override
    public String toString() {
        return "Ordering.natural().reverse()";
    }
}

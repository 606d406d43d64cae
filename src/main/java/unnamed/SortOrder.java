package unnamed;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Comparator;
import java.util.Map;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/**
 * A comparator with additional methods for common operations.
 *
 * @param <T> the type of objects that may be compared by this comparator
 */
public abstract class SortOrder<T> implements Comparator<T> {
    // Static factories

    /**
     * Returns the shared ordering that uses the natural order of the values.
     */
    public static <C extends Comparable> SortOrder<C> naturalOrder() {
        return (SortOrder<C>) (SortOrder) zr2.i;
    }

    /**
     * Returns the given comparator if it already is a {@code SortOrder}, else wraps it in one.
     */
    public static <T> SortOrder<T> fromComparator(Comparator<T> comparator) {
        return (comparator instanceof SortOrder)
                ? (SortOrder<T>) comparator
                : new ir2<>(comparator);
    }

    /**
     * Returns the elements of {@code iterable}, sorted by this ordering.
     */
    public <E extends T> nr2<E> sortedCopy(Iterable<E> iterable) {
        return nr2.z(this, iterable);
    }

    /**
     * Returns an ordering on map entries which applies this ordering to their keys.
     */
    public <T2 extends T> SortOrder<Map.Entry<T2, ?>> onKeys() {
        return onResultOf(wr2.b());
    }

    /**
     * Returns an ordering which applies {@code function} to the elements and orders the results by this ordering.
     */
    public <F> SortOrder<F> onResultOf(uq2<F, ? extends T> function) {
        return new er2<>(function, this);
    }

    /**
     * Returns the reverse of this ordering.
     */
    public <S extends T> SortOrder<S> reverseOrder() {
        return new hs2<>(this);
    }

    @Override
    @CanIgnoreReturnValue
    public abstract int compare(@NullableDecl T left, @NullableDecl T right);

}

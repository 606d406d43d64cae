package unnamed;

import java.util.Comparator;

/**
 * Orders items by getPosition(). Elements that are not BackgroundVideo fail the cast.
 */
public final class ItemOrderComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T left, T right) {
        return x75.a(((BackgroundVideo) left).getPosition(), ((BackgroundVideo) right).getPosition());
    }
}

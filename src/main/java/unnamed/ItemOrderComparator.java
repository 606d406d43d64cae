/*
 * Orders BackgroundVideo items by ascending getPosition using compareValues. Any other element
 * type fails the cast.
 */
package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ItemOrderComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T left, T right) {
        return ComparisonsKt.compareValues(((BackgroundVideo) left).getPosition(), ((BackgroundVideo) right).getPosition());
    }
}

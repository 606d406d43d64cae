/*
 * Orders SuggestionNotification objects by priority, reversing the order compareNullable gives.
 */
package unnamed;

import java.util.Comparator;

public final class NotificationComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t1, T t2) {
        // Passing t2 first reverses compareNullable's order; an element that is not a
        // SuggestionNotification fails with ClassCastException.
        return ComparisonUtilsKt.compareNullable(((SuggestionNotification)t2).getPriority(), ((SuggestionNotification)t1).getPriority());
    }
}

/*
 * Orders list items alphabetically by the canonical name of their runtime class, so items of one
 * class sort together.
 */
package unnamed;

import java.util.Comparator;

public final class ClassNameComparator implements Comparator {
    public ClassNameComparator(ListItemContainer container) {}

    @Override
    public final int compare(Object p1, Object p2) {
        ListItem first = (ListItem) p1;
        ListItem second = (ListItem) p2;
        return first.getClass().getCanonicalName().compareTo(second.getClass().getCanonicalName());
    }
}

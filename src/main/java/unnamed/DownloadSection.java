/*
 * Pairs a category with its list of download items as one block of the downloads list. equals
 * compares the category by reference and the lists with List.equals, so two sections match when
 * they share the category object and hold equal items in the same order.
 */
package unnamed;

import java.util.List;

/** One section of the downloads list: the items of one category. */
public final class DownloadSection {
    private final DwellCategory category;
    private final List<DownloadItem> items;

    public DownloadSection(DwellCategory category, List<DownloadItem> items) {
        this.category = category;
        this.items = items;
    }

    /** Copy with default arguments: bit 0 of mask keeps the category, bit 1 the items. */
    public static DownloadSection copy$default(DownloadSection section, DwellCategory category, List<DownloadItem> items, int mask, Object marker) {
        // Example: mask 2 takes the passed category and keeps this section's own items; mask 3
        // returns an equal copy.
        return new DownloadSection((mask & 1) != 0 ? section.category : category, (mask & 2) != 0 ? section.items : items);
    }

    public final DwellCategory getCategory() {
        return category;
    }

    public final List<DownloadItem> getItems() {
        return items;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadSection)) {
            return false;
        }
        DownloadSection other = (DownloadSection) obj;
        return category == other.category && java.util.Objects.equals(items, other.items);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(category, items);
    }
}

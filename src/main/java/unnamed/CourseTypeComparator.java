/*
 * Sorts download sections by category through Kotlin's compareValues, placing a null category
 * first.
 */
package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class CourseTypeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((DownloadSection) first).getCategory(), ((DownloadSection) second).getCategory());
    }
}

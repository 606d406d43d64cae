/*
 * Elements must be CheckUpOption instances, since both are cast before comparing.
 * SortedOptionsProperty sorts option lists in place with this comparator.
 */
package com.jalvetec.app.views;

import java.util.Comparator;

import unnamed.CheckUpOption;
import unnamed.ComparisonUtilsKt;

// Orders check-up options by their ordering value
public final class OptionComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return ComparisonUtilsKt.compareNullable(((CheckUpOption)a).getOrdering(), ((CheckUpOption)b).getOrdering());
    }
}

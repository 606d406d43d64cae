package com.jalvetec.app.views;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.properties.ObservableProperty;

/**
 * Observable list of options that is sorted in place by option ordering whenever it is replaced.
 */
public final class SortedOptionsProperty extends ObservableProperty {
    public SortedOptionsProperty(Object capturedInitialValue, Object initialValue) {
        super(initialValue);
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        List newOptions = (List)newValue;
        // Lists with zero or one item are already in order.
        if (newOptions.size() > 1) {
            // Sorts the assigned list itself, so the list passed to the setter must be mutable and
            // ends up reordered.
            CollectionsKt.sortWith(newOptions, new OptionComparator());
        }

    }
}

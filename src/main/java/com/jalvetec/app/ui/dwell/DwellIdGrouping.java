package com.jalvetec.app.ui.dwell;

import java.util.Iterator;

import kotlin.collections.Grouping;

/**
 * Key source used to group listen-id strings by parsed dwell id, for counting listens per dwell.
 */
public final class DwellIdGrouping implements Grouping {
    public final Iterable source;

    public DwellIdGrouping(Iterable iterable) {
        source = iterable;
    }

    // Key of an element: the parsed dwell id, or -1 when it is not a number.
    @Override
    public Object keyOf(Object o) {
        String s = (String) o;
        long id = -1L;
        try {
            id = Long.parseLong(s);
        } catch (Exception e) {}
        return id;
    }

    @Override
    public Iterator<String> sourceIterator() {
        // Iterates the raw strings; keyOf derives each element's key.
        return source.iterator();
    }
}

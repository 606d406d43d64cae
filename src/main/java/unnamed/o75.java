package unnamed;

import java.util.Iterator;

/** Stands for kotlin.collections.Grouping under the name the code uses; a is keyOf, b sourceIterator. */
public interface o75<T, K> extends kotlin.collections.Grouping<T, K> {
    K a(T element);

    Iterator<T> b();

    @Override
    default K keyOf(T element) {
        return a(element);
    }

    @Override
    default Iterator<T> sourceIterator() {
        return b();
    }
}

/*
 * Provides list helpers: indexOf, lastIndexOf and equals logic for List implementations, plus
 * ArrayList construction. Each search method chooses an index loop for RandomAccess lists and a
 * ListIterator walk for the rest. All comparisons treat null as equal only to null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterators;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ListUtils2 {
    public static <E> ArrayList<E> newEmptyArrayList() {
        return new ArrayList<>();
    }

    public static <E> ArrayList<E> newArrayListFrom(Iterator<? extends E> elements) {
        ArrayList<E> list = newEmptyArrayList();
        Iterators.addAll(list, elements);
        return list;
    }

    /**
     * Gives the first index of element, or -1 if it is absent. RandomAccess lists go to the
     * indexed loop, and other lists are walked forward with an iterator.
     */
    public static int indexOfImpl(List<?> lst, @NullableDecl Object element) {
        if (lst instanceof RandomAccess) {
            return indexOfRandomAccess(lst, element);
        }
        ListIterator<?> listIter = lst.listIterator();
        while (listIter.hasNext()) {
            if (Objects.equal(element, listIter.next())) {
                // After next() has returned the match, previousIndex() is that match's own index.
                return listIter.previousIndex();
            }
        }
        return -1;
    }

    public static int indexOfRandomAccess(List<?> lst, @NullableDecl Object element) {
        int size = lst.size();
        int i = 0;
        // The null case is split off so that null is matched with == and element.equals is never
        // called on null.
        if (element == null) {
            while (i < size) {
                if (lst.get(i) == null) {
                    return i;
                }
                i++;
            }
            return -1;
        }
        while (i < size) {
            if (element.equals(lst.get(i))) {
                return i;
            }
            i++;
        }
        return -1;
    }

    public static int lastIndexOfImpl(List<?> lst, @NullableDecl Object element) {
        if (lst instanceof RandomAccess) {
            return lastIndexOfRandomAccess(lst, element);
        }
        // The iterator starts past the last element so that previous() walks backward from the
        // end.
        ListIterator<?> listIter = lst.listIterator(lst.size());
        while (listIter.hasPrevious()) {
            if (Objects.equal(element, listIter.previous())) {
                // After previous() has returned the match, nextIndex() is that match's own index.
                return listIter.nextIndex();
            }
        }
        return -1;
    }

    public static int lastIndexOfRandomAccess(List<?> lst, @NullableDecl Object element) {
        if (element == null) {
            // Scans from size-1 down to 0, so the last matching index is the first one found. An
            // empty list returns -1 at once.
            for (int i = lst.size() - 1; i >= 0; i--) {
                if (lst.get(i) == null) {
                    return i;
                }
            }
            return -1;
        }
        for (int i = lst.size() - 1; i >= 0; i--) {
            if (element.equals(lst.get(i))) {
                return i;
            }
        }
        return -1;
    }

    public static boolean equalsImpl(List<?> list, @NullableDecl Object object) {
        // Throws a NullPointerException if list is null. Returns true at once when both arguments
        // are the same object.
        if (object == Preconditions.checkNotNull(list)) {
            return true;
        }
        if (!(object instanceof List)) {
            return false;
        }
        List<?> o = (List) object;
        int size = list.size();
        // Lists of different sizes are unequal, so no element is compared.
        if (size != o.size()) {
            return false;
        }
        // Indexed comparison is used only when both lists are RandomAccess. Otherwise the two
        // iterators are compared element by element.
        if ((list instanceof RandomAccess) && (o instanceof RandomAccess)) {
            for (int i = 0; i < size; i++) {
                if (!Objects.equal(list.get(i), o.get(i))) {
                    return false;
                }
            }
            return true;
        }
        return Iterators.elementsEqual(list.iterator(), o.iterator());
    }
}

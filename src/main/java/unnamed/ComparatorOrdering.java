/*
 * Adapts a plain Comparator into a Guava Ordering so it gains Ordering's chaining methods while
 * compare simply delegates. Equality, hash code and string form all delegate to the wrapped
 * comparator too, so two wrappers around equal comparators are equal.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

import com.google.common.base.Preconditions;
import com.google.common.collect.Ordering;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class ComparatorOrdering<T> extends Ordering<T> implements Serializable {
  private static final long serialVersionUID = 0L;
  public final Comparator<T> comparator;

  public ComparatorOrdering(Comparator<T> comparator) {
    // A null comparator fails here, so compare never has to check for it.
    this.comparator = Preconditions.checkNotNull(comparator);
  }

  @Override
  public int compare(T a, T b) {
    return comparator.compare(a, b);
  }

  @Override
  public boolean equals(@NullableDecl Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof ComparatorOrdering) {
      ComparatorOrdering<?> that = (ComparatorOrdering<?>) object;
      return this.comparator.equals(that.comparator);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return comparator.hashCode();
  }

  @Override
  public String toString() {
    return comparator.toString();
  }

}

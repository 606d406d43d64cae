/*
 * Base for list iterators that can be walked but not changed: remove is refused through Guava's
 * UnmodifiableIterator, and add and set here always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

import com.google.common.collect.UnmodifiableIterator;

public abstract class AbstractReadOnlyListIterator<E> extends UnmodifiableIterator<E>
    implements ListIterator<E> {

  /** @deprecated Unsupported operation. */
  @Deprecated
  @Override
  public final void add(E e) {
    throw new UnsupportedOperationException();
  }

  /** @deprecated Unsupported operation. */
  @Deprecated
  @Override
  public final void set(E e) {
    throw new UnsupportedOperationException();
  }
}

/*
 * Single-method supplier whose get result callers may ignore.
 */
package unnamed;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

public interface Supplier2<T> {
    /** Returns a result. */
    @CanIgnoreReturnValue
    T get();
}

package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Takes one value at a time through a suspending call.
 */
public interface ValueEmitter<T> {
    /**
     * Returns Unit or the coroutine suspension marker; a suspended call is resumed through the
     * continuation.
     */
    Object emit(T value, Continuation<? super Unit> continuation);
}

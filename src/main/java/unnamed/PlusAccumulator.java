/*
 * Fold step for context addition. It adds one element to an accumulated context after dropping any
 * element with the same key, and if a ContextInterceptor is present, it moves that interceptor to
 * the outermost end of the combined node chain.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlusAccumulator extends Lambda<CoroutineContext2> implements Function2<CoroutineContext2, CoroutineContext2.Element, CoroutineContext2> {

    public static final PlusAccumulator ACCUMULATOR = new PlusAccumulator();

    public PlusAccumulator() {
        super(2);
    }

    @Override
    public final CoroutineContext2 invoke(CoroutineContext2 acc, CoroutineContext2.Element element) {
        Intrinsics.checkNotNullParameter(acc, "");
        Intrinsics.checkNotNullParameter(element, "element");
        CoroutineContext2 minusKey = acc.minusKey(element.getKey());
        EmptyContext emptyContext = EmptyContext.INSTANCE;
        // If removing the key leaves nothing, the element alone is the result, with no node around
        // it.
        if (minusKey == emptyContext) {
            return element;
        }
        // Keep the interceptor as the last element of the combined context.
        ContextInterceptor.Key key = ContextInterceptor.KEY;
        ContextInterceptor interceptor = minusKey.get(key);
        if (interceptor == null) {
            return new CombinedContextNode(minusKey, element);
        }
        CoroutineContext2 minusKey2 = minusKey.minusKey(key);
        return minusKey2 == emptyContext ? new CombinedContextNode(element, interceptor) : new CombinedContextNode(new CombinedContextNode(minusKey2, element), interceptor);
    }
}

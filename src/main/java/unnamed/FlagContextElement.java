/*
 * Coroutine context element that carries one mutable boolean flag, active, which code in the
 * coroutine can read or set. All instances share the single Key, so a context holds at most one
 * such element, fetched with get(FlagContextElement.Key).
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FlagContextElement extends AbstractCoroutineContextElement {
    public static final Key Key = new Key(null);
    public boolean active;

    public FlagContextElement() {
        super(FlagContextElement.Key);
    }

    public static final class Key implements CoroutineContext.Key<FlagContextElement> {
        public Key() {
        }

        public Key(DefaultConstructorMarker marker) {
            this();
        }
    }
}

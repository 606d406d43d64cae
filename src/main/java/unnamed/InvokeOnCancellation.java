/*
 * Wraps a plain Kotlin callback as a cancellation handler. Each invocation casts its argument to
 * Throwable and forwards it unchanged to the wrapped function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InvokeOnCancellation extends CancelHandler {
    public final Function1<Throwable, Unit> handler;

    public InvokeOnCancellation(Function1<? super Throwable, Unit> handler) {
        this.handler = (Function1<Throwable, Unit>) handler;
    }

    @Override
    public void onCancellation(Throwable cause) {
        handler.invoke(cause);
    }

    @Override
    public Object invoke(Object obj) {
        onCancellation((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        // The debug text names the wrapped handler's class and this wrapper's identity.
        return "InvokeOnCancel[" + DebugStrings.classNameOf(handler) + '@' + DebugStrings.addressOf(this) + ']';
    }
}

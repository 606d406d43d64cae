/*
 * Singleton zero-argument Kotlin function that does nothing and returns Unit. It is the default
 * onComplete callback for RxBackgroundKt.subscribeCompletableOnBack$default.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        // The 0 is the arity declared to the Lambda base class.
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    /**
     * Intentionally empty, so completion has no effect.
     */
    public final void doNothing() {
    }
}

package unnamed;

import kotlin.Unit;

/**
 * Default onComplete used when a caller of subscribeCompletableOnBack omits one; completion then
 * does nothing.
 */
public final class EmptyAction extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override // unnamed.Function0
    public Unit invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }
}

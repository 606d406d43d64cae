/*
 * Shared empty action returning Unit, used as the left-button handler of the notification dialog,
 * so pressing that button only dismisses it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpNotificationAction extends Lambda implements Function0 {
    public static final NoOpNotificationAction INSTANCE;

    public NoOpNotificationAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        this.doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {
    }

    static {
        INSTANCE = new NoOpNotificationAction();
    }
}

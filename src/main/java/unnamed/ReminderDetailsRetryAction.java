/*
 * Wraps a ReminderDetailsViewModel as a no-argument Kotlin function: invoke calls retry on it and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Binds the view model's retry() for use as the snackbar's retry action.
 */
public final class ReminderDetailsRetryAction extends FunctionReferenceImpl implements Function0 {
    public ReminderDetailsRetryAction(ReminderDetailsViewModel reminderDetailsViewModel) {
        // Arity 0, the receiver, its class, and the name and JVM signature of retry describe the
        // bound reference.
        super(0, reminderDetailsViewModel, ReminderDetailsViewModel.class, "retry", "retry()V", 0);
    }

    @Override
    public Object invoke() {
        retry();
        return Unit.INSTANCE;
    }

    public final void retry() {
        ((ReminderDetailsViewModel) this.receiver).retry();
    }
}

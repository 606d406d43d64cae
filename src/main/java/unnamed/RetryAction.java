/*
 * Wraps a ReminderViewModel as a no-argument function that calls its retry and returns Unit; the
 * reminder screen uses it as the snackbar action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// ============================================================================
// Calls the view model's retry from the error message action.
// ============================================================================
public final class RetryAction extends FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        this.callRetry();
        return Unit.INSTANCE;
    }

    /**
     * The receiver is the view model passed to the constructor.
     */
    public final void callRetry() {
        ((ReminderViewModel) receiver).retry();
    }

    public RetryAction(ReminderViewModel viewModel) {
        // The name and JVM descriptor describe the referenced method, a void retry with no
        // parameters.
        super(0, viewModel, ReminderViewModel.class, "retry", "retry()V", 0);
    }
}

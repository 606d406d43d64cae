/*
 * Function reference that, when invoked as a Function0, calls retry() on the wrapped
 * BackgroundsViewModel and returns Unit; the backgrounds screen passes it as its snackbar retry
 * action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

public final class RetryReference extends FunctionReference implements Function0 {
    public RetryReference(BackgroundsViewModel viewModel) {
        super(0, viewModel, BackgroundsViewModel.class, "retry", "retry()V", 0);
    }

    public final void invokeRetry() {
        ((BackgroundsViewModel) this.receiver).retry();
    }

    @Override
    public Object invoke() {
        this.invokeRetry();
        return Unit.INSTANCE;
    }
}

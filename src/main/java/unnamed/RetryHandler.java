/*
 * Function reference bound to one JournalNoteViewModel that calls its retry method when invoked;
 * JournalFragment hands it to the error snackbar as the retry action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RetryHandler extends FunctionReferenceImpl implements Function0 {

    public RetryHandler(JournalNoteViewModel viewModel) {
        super(0, (Object) viewModel, JournalNoteViewModel.class, "retry", "retry()V", 0);
    }

    @Override
    public Object invoke() {
        retryLoad();
        return Unit.INSTANCE;
    }

    public final void retryLoad() {
        ((JournalNoteViewModel)this.receiver).retry();
    }
}

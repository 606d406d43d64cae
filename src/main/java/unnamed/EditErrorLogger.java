/*
 * Error callback for note edits, run as a one-argument Kotlin function: it rejects a null
 * throwable, hands it to Logger4.d and returns Unit; one shared INSTANCE is used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditErrorLogger extends Lambda implements Function1 {
    public static final EditErrorLogger INSTANCE = new EditErrorLogger();

    public final void logError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Logger4.d(error);
    }

    @Override
    public Object invoke(Object o) {
        logError((Throwable) o);
        return Unit.INSTANCE;
    }

    public EditErrorLogger() {
        super(1);
    }
}

/*
 * Error callback for note saves, run as a one-argument Kotlin function: it rejects a null
 * throwable, hands it to Logger4.d and returns Unit; one shared INSTANCE is used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SaveErrorLogger extends Lambda implements Function1 {
    public static final SaveErrorLogger INSTANCE = new SaveErrorLogger();

    public final void logError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Logger4.d(error);
    }

    @Override
    public Object invoke(Object o) {
        logError((Throwable) o);
        return Unit.INSTANCE;
    }

    public SaveErrorLogger() {
        super(1);
    }
}

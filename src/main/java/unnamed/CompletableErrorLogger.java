/*
 * Singleton Kotlin one-argument function that forwards a Throwable to Logger4.d and returns Unit.
 * RxBackgroundKt.subscribeCompletableOnBack uses it as the onError callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompletableErrorLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final CompletableErrorLogger INSTANCE = new CompletableErrorLogger();

    public CompletableErrorLogger() {
        // The 1 is the arity declared to Kotlin's Lambda base class.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Throwable throwable) {
        logError(throwable);
        return Unit.INSTANCE;
    }

    public final void logError(Throwable error) {
        // A null error fails Kotlin's parameter check before reaching the logger.
        Intrinsics.checkNotNullParameter(error, "error");
        Logger4.d(error);
    }
}

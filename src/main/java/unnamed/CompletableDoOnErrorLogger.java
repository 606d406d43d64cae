/*
 * Singleton Kotlin one-argument function that passes a Throwable to Logger4.d and returns Unit.
 * RxBackgroundKt.ignoreCompletableOnBack uses it as its error handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompletableDoOnErrorLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final CompletableDoOnErrorLogger INSTANCE = new CompletableDoOnErrorLogger();

    public CompletableDoOnErrorLogger() {
        // The 1 is the arity reported to Kotlin's Lambda base class.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Throwable throwable) {
        logError(throwable);
        return Unit.INSTANCE;
    }

    public final void logError(Throwable e) {
        // A null Throwable is rejected by Kotlin's parameter check before anything is logged.
        Intrinsics.checkNotNullParameter(e, "e");
        Logger4.d(e);
    }
}

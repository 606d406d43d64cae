/*
 * Singleton Kotlin one-argument function that passes a Throwable to Logger4.d and returns Unit.
 * RxBackgroundKt.ignoreSingleOnBack uses it as the error handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SingleDoOnErrorLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final SingleDoOnErrorLogger INSTANCE = new SingleDoOnErrorLogger();

    public SingleDoOnErrorLogger() {
        // The 1 is the arity reported to Kotlin's Lambda base class.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Throwable throwable) {
        logError(throwable);
        return Unit.INSTANCE;
    }

    public final void logError(Throwable error) {
        // A null argument is rejected by Kotlin's parameter check before it is logged.
        Intrinsics.checkNotNullParameter(error, "error");
        Logger4.d(error);
    }
}

/*
 * Singleton Kotlin one-argument function that passes a Throwable to Logger4.d and returns Unit.
 * RxBackgroundKt.subscribeObservableOnBack uses it as the onError handler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ObservableErrorLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final ObservableErrorLogger INSTANCE = new ObservableErrorLogger();

    public ObservableErrorLogger() {
        // The 1 is the arity reported to Kotlin's Lambda base class.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Throwable throwable) {
        logError(throwable);
        return Unit.INSTANCE;
    }

    public final void logError(Throwable error) {
        // A null error fails Kotlin's parameter check before anything reaches the logger.
        Intrinsics.checkNotNullParameter(error, "error");
        Logger4.d(error);
    }
}

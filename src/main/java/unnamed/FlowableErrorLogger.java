/*
 * Singleton Kotlin one-argument function that forwards a Throwable to Logger4.d and returns Unit.
 * RxBackgroundKt.subscribeFlowableOnBack passes it as onError.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FlowableErrorLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final FlowableErrorLogger INSTANCE = new FlowableErrorLogger();

    public FlowableErrorLogger() {
        // The 1 is the arity reported to Kotlin's Lambda base class.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Throwable throwable) {
        logError(throwable);
        return Unit.INSTANCE;
    }

    public final void logError(Throwable error) {
        // A null error fails Kotlin's parameter check instead of being logged.
        Intrinsics.checkNotNullParameter(error, "error");
        Logger4.d(error);
    }
}

/*
 * Singleton Kotlin one-argument function that hands a Throwable to Logger4.d and returns Unit.
 * RxBackgroundKt.subscribeMaybeOnBack passes it as the error callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MaybeErrorLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final MaybeErrorLogger INSTANCE = new MaybeErrorLogger();

    public MaybeErrorLogger() {
        // The 1 is the arity declared to the Lambda base class.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Throwable throwable) {
        logError(throwable);
        return Unit.INSTANCE;
    }

    public final void logError(Throwable error) {
        // A null argument is rejected by Kotlin's parameter check before logging.
        Intrinsics.checkNotNullParameter(error, "error");
        Logger4.d(error);
    }
}

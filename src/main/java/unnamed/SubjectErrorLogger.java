/*
 * Singleton Kotlin one-argument function that forwards a Throwable to Logger4.d and returns Unit.
 * RxBackgroundKt.subscribeSubjectOnBack passes it as onError.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubjectErrorLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public static final SubjectErrorLogger INSTANCE = new SubjectErrorLogger();

    public SubjectErrorLogger() {
        // The 1 is the arity declared to the Lambda base class.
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

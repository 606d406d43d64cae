/*
 * Adapts an eq5 call into one of several return forms, chosen by boolean flags fixed at
 * construction, and reports responseType through a().
 */
package unnamed;

import java.lang.reflect.Type;

public final class RxCallAdapter<R> implements fq5<R, Object> {
    public final boolean isAsync;
    public final boolean isBody;
    public final boolean isCompletable;
    public final boolean isFlowable;
    public final boolean isMaybe;
    public final boolean isResult;
    public final boolean isSingle;
    public final Type responseType;
    public final i05 scheduler;

    public RxCallAdapter(Type responseType, i05 scheduler, boolean isAsync, boolean isResult, boolean isBody, boolean isFlowable, boolean isSingle, boolean isMaybe, boolean isCompletable) {
        this.responseType = responseType;
        this.scheduler = scheduler;
        this.isAsync = isAsync;
        this.isResult = isResult;
        this.isBody = isBody;
        this.isFlowable = isFlowable;
        this.isSingle = isSingle;
        this.isMaybe = isMaybe;
        this.isCompletable = isCompletable;
    }

    @Override
    public Type a() {
        return this.responseType;
    }

    @Override
    public Object b(eq5<R> call) {
        // Wrapping runs in order: isAsync selects br5 or cr5 around the call; isResult then wraps
        // it in fr5, or else isBody wraps it in ar5; finally a non-null scheduler is applied with
        // r(...).
        f05 observable = this.isAsync ? new br5<>(call) : new cr5<>(call);
        if (this.isResult) {
            observable = new fr5<>(observable);
        } else if (this.isBody) {
            observable = new ar5<>(observable);
        }
        i05 scheduler = this.scheduler;
        if (scheduler != null) {
            observable = observable.r(scheduler);
        }
        // The first true flag among isFlowable, isSingle, isMaybe and isCompletable picks the
        // conversion; when none is set, the wrapped value goes through g55.n.
        if (this.isFlowable) {
            return observable.s(tz4.LATEST);
        }
        if (this.isSingle) {
            return observable.n();
        }
        if (this.isMaybe) {
            return observable.m();
        }
        return this.isCompletable ? observable.h() : g55.n(observable);
    }
}

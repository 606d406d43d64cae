/*
 * Kotlin extension helpers that move RxJava streams onto SchedulerProvider threads and subscribe
 * them with logging error handlers. The perform functions set both subscribeOn and observeOn. The
 * subscribe, ignore and compute functions build on them, giving each stream kind its own singleton
 * Function1 that sends the Throwable to Logger4.d. The `$this$...` strings in the null checks name
 * the Kotlin extension receivers.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RxBackgroundKt {
    /**
     * Does nothing beyond the null check. It marks a returned Disposable as deliberately not kept,
     * so the caller gives up any way to cancel that subscription.
     */
    public static final void ignore(Disposable ignore) {
        Intrinsics.checkNotNullParameter(ignore, "$this$ignore");
    }

    public static final Completable performCompletableOnBack(Completable performOnBack, SchedulerProvider scheduler) {
        Intrinsics.checkNotNullParameter(performOnBack, "$this$performOnBack");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        // subscribeOn moves subscription and upstream work to the io scheduler, and observeOn also
        // delivers downstream events on io. Nothing therefore reaches the main thread.
        Completable observeOn = performOnBack.subscribeOn(scheduler.io()).observeOn(scheduler.io());
        // Throws if the library call returned null; the string is the source expression quoted in
        // that error.
        Intrinsics.checkNotNullExpressionValue(observeOn, "this.subscribeOn(schedul\u2026observeOn(scheduler.io())");
        return observeOn;
    }

    public static final <T> Flowable<T> performFlowableOnBack(Flowable<T> performOnBack, SchedulerProvider scheduler) {
        Intrinsics.checkNotNullParameter(performOnBack, "$this$performOnBack");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        Flowable<T> observeOn = performOnBack.subscribeOn(scheduler.io()).observeOn(scheduler.io());
        Intrinsics.checkNotNullExpressionValue(observeOn, "this.subscribeOn(schedul\u2026observeOn(scheduler.io())");
        return observeOn;
    }

    public static final <T> Maybe<T> performMaybeOnBack(Maybe<T> performOnBack, SchedulerProvider scheduler) {
        Intrinsics.checkNotNullParameter(performOnBack, "$this$performOnBack");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        Maybe<T> observeOn = performOnBack.subscribeOn(scheduler.io()).observeOn(scheduler.io());
        Intrinsics.checkNotNullExpressionValue(observeOn, "this.subscribeOn(schedul\u2026observeOn(scheduler.io())");
        return observeOn;
    }

    public static final <T> Observable<T> performObservableOnBack(Observable<T> performOnBack, SchedulerProvider scheduler) {
        Intrinsics.checkNotNullParameter(performOnBack, "$this$performOnBack");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        Observable<T> observeOn = performOnBack.subscribeOn(scheduler.io()).observeOn(scheduler.io());
        Intrinsics.checkNotNullExpressionValue(observeOn, "this.subscribeOn(schedul\u2026observeOn(scheduler.io())");
        return observeOn;
    }

    public static final <T> Single<T> performSingleOnBack(Single<T> performOnBack, SchedulerProvider scheduler) {
        Intrinsics.checkNotNullParameter(performOnBack, "$this$performOnBack");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        Single<T> observeOn = performOnBack.subscribeOn(scheduler.io()).observeOn(scheduler.io());
        Intrinsics.checkNotNullExpressionValue(observeOn, "this.subscribeOn(schedul\u2026observeOn(scheduler.io())");
        return observeOn;
    }

    public static final <T> Observable<T> performObservableOnBackOutOnMain(Observable<T> performOnBackOutOnMain, SchedulerProvider scheduler) {
        Intrinsics.checkNotNullParameter(performOnBackOutOnMain, "$this$performOnBackOutOnMain");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        // Differs from performObservableOnBack only in observeOn, so onNext and other events
        // arrive on scheduler.mainThread().
        Observable<T> observeOn = performOnBackOutOnMain.subscribeOn(scheduler.io()).observeOn(scheduler.mainThread());
        Intrinsics.checkNotNullExpressionValue(observeOn, "this.subscribeOn(schedul\u2026n(scheduler.mainThread())");
        return observeOn;
    }

    public static final <T> Disposable computeOnBack(Observable<T> computeOnBack, SchedulerProvider scheduler, Function1<? super T, Unit> onNext) {
        Intrinsics.checkNotNullParameter(computeOnBack, "$this$computeOnBack");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        Intrinsics.checkNotNullParameter(onNext, "onNext");
        // Uses the computation scheduler for both subscription and delivery, instead of io.
        Observable<T> observeOn = computeOnBack.subscribeOn(scheduler.computation()).observeOn(scheduler.computation());
        Intrinsics.checkNotNullExpressionValue(observeOn, "this.subscribeOn(schedul\u2026(scheduler.computation())");
        // The arguments are onError, a null placeholder for onComplete, onNext, and a mask of 2.
        // The mask marks the second parameter as defaulted, so the placeholder is replaced by the
        // library's default.
        return SubscribersKt.subscribeBy$default(observeOn, ComputeErrorLogger.INSTANCE, null, onNext, 2, null);
    }

    public static final Disposable subscribeCompletableOnBack(Completable subscribeOnBack, SchedulerProvider scheduler, Function0<Unit> onComplete) {
        Intrinsics.checkNotNullParameter(subscribeOnBack, "$this$subscribeOnBack");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        // Calls the full subscribeBy overload, so the caller's onComplete runs after the stream
        // completes on io.
        return SubscribersKt.subscribeBy(performCompletableOnBack(subscribeOnBack, scheduler), CompletableErrorLogger.INSTANCE, onComplete);
    }

    /**
     * Kotlin default-argument bridge: bit 2 of mask stands for onComplete. With mask 2, 2 & 2 = 2,
     * so the caller's onComplete is replaced by EmptyAction. With mask 0, the given callback is
     * kept.
     */
    public static Disposable subscribeCompletableOnBack$default(Completable completable, SchedulerProvider scheduler, Function0 onComplete, int mask, Object handler) {
        if ((mask & 2) != 0) {
            onComplete = EmptyAction.INSTANCE;
        }
        return subscribeCompletableOnBack(completable, scheduler, onComplete);
    }

    public static final <T> Disposable subscribeMaybeOnBack(Maybe<T> subscribeOnBack, SchedulerProvider scheduler, Function1<? super T, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(subscribeOnBack, "$this$subscribeOnBack");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        // Runs the Maybe on io and calls onSuccess with its value; failures go to
        // MaybeErrorLogger.
        return SubscribersKt.subscribeBy$default(performMaybeOnBack(subscribeOnBack, scheduler), MaybeErrorLogger.INSTANCE, null, onSuccess, 2, null);
    }

    public static final <T> Disposable subscribeFlowableOnBack(Flowable<T> subscribeOnBack, SchedulerProvider scheduler, Function1<? super T, Unit> onNext) {
        Intrinsics.checkNotNullParameter(subscribeOnBack, "$this$subscribeOnBack");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        Intrinsics.checkNotNullParameter(onNext, "onNext");
        // onNext runs on io for each item; an error is logged and also ends the subscription.
        return SubscribersKt.subscribeBy$default(performFlowableOnBack(subscribeOnBack, scheduler), FlowableErrorLogger.INSTANCE, null, onNext, 2, null);
    }

    public static final <T> Disposable subscribeSubjectOnBack(m55<T> subscribeOnBack, SchedulerProvider scheduler, Function1<? super T, Unit> onNext) {
        Intrinsics.checkNotNullParameter(subscribeOnBack, "$this$subscribeOnBack");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        Intrinsics.checkNotNullParameter(onNext, "onNext");
        // The m55 receiver is handed to performObservableOnBack as an Observable, and failures are
        // logged by SubjectErrorLogger.
        return SubscribersKt.subscribeBy$default(performObservableOnBack(subscribeOnBack, scheduler), SubjectErrorLogger.INSTANCE, null, onNext, 2, null);
    }

    public static final <T> Disposable subscribeObservableOnBack(n55<T> subscribeOnBack, SchedulerProvider scheduler, Function1<? super T, Unit> onNext) {
        Intrinsics.checkNotNullParameter(subscribeOnBack, "$this$subscribeOnBack");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        Intrinsics.checkNotNullParameter(onNext, "onNext");
        // Same as subscribeSubjectOnBack except that the receiver type is n55 and the error logger
        // is ObservableErrorLogger.
        return SubscribersKt.subscribeBy$default(performObservableOnBack(subscribeOnBack, scheduler), ObservableErrorLogger.INSTANCE, null, onNext, 2, null);
    }

    public static final void ignoreCompletableOnBack(Completable doOnBack, SchedulerProvider scheduler) {
        Intrinsics.checkNotNullParameter(doOnBack, "$this$doOnBack");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        // Only errors are handled. Completion uses the library default because mask 2 defaults the
        // second parameter, and the Disposable is discarded through ignore.
        ignore(SubscribersKt.subscribeBy$default(performCompletableOnBack(doOnBack, scheduler), CompletableDoOnErrorLogger.INSTANCE, null, 2, null));
    }

    public static final <T> void ignoreSingleOnBack(Single<T> doOnBack, SchedulerProvider scheduler) {
        Intrinsics.checkNotNullParameter(doOnBack, "$this$doOnBack");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        // Same pattern for Single: the success value is dropped by the default callback, and only
        // failures reach SingleDoOnErrorLogger.
        ignore(SubscribersKt.subscribeBy$default(performSingleOnBack(doOnBack, scheduler), SingleDoOnErrorLogger.INSTANCE, null, 2, null));
    }
}

@file:JvmName("RxBackgroundExtKt")

package unnamed

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/*
 * RxBackgroundKt's helpers (that file stays out of the build: it needs decompiled error loggers) in
 * the receiver form the Kotlin callers use, with the same bodies: work is subscribed and observed
 * on the io scheduler.
 */

/** Drops the subscription handle; the stream runs until it ends by itself. */
fun Disposable.ignore() = Unit

fun Completable.performCompletableOnBack(scheduler: SchedulerProvider): Completable =
    subscribeOn(scheduler.io()).observeOn(scheduler.io())

fun <T> Maybe<T>.performMaybeOnBack(scheduler: SchedulerProvider): Maybe<T> =
    subscribeOn(scheduler.io()).observeOn(scheduler.io())

fun <T> Single<T>.performSingleOnBack(scheduler: SchedulerProvider): Single<T> =
    subscribeOn(scheduler.io()).observeOn(scheduler.io())

/** Runs the stream on the io scheduler and hands each item to [onNext]; the meditation view models keep the handle. */
fun <T> Flowable<T>.subscribeObservableOnBack(scheduler: SchedulerProvider, onNext: (T) -> Unit): Disposable =
    subscribeOn(scheduler.io()).observeOn(scheduler.io()).subscribe({ onNext(it) }, { Logger4.getLogger("RX").info("error: $it") })

/** The same, with the stream as the first argument (ViewModelMeditationPlayer's form). */
@JvmName("subscribeObservableOnBackOf")
fun <T> subscribeObservableOnBack(flowable: Flowable<T>, scheduler: SchedulerProvider, onNext: (T) -> Unit): Disposable =
    flowable.subscribeObservableOnBack(scheduler, onNext)

/** Runs the work on the io scheduler; [onComplete] runs when it ends without error. */
fun Completable.subscribeCompletableOnBack(scheduler: SchedulerProvider, onComplete: () -> Unit = {}): Disposable =
    performCompletableOnBack(scheduler).subscribe({ onComplete() }, { Logger4.getLogger("RX").info("error: $it") })

fun <T> io.reactivex.Flowable<T>.performFlowableOnBack(scheduler: SchedulerProvider): io.reactivex.Flowable<T> =
    subscribeOn(scheduler.io()).observeOn(scheduler.io())

fun <T> io.reactivex.Flowable<T>.subscribeFlowableOnBack(scheduler: SchedulerProvider, onNext: (T) -> Unit): Disposable =
    performFlowableOnBack(scheduler).subscribe({ onNext(it) }, { Logger4.d(it) })

/** Subscribes and delivers on the computation pool; errors are logged. */
fun <T> computeOnBack(observable: io.reactivex.Observable<T>, scheduler: SchedulerProvider, onNext: (T) -> Unit): Disposable =
    observable.subscribeOn(scheduler.computation()).observeOn(scheduler.computation()).subscribe({ onNext(it) }, { Logger4.d(it) })

/* RxBackgroundKt's argument forms and fire-and-forget helpers, as the journal view models call them. */

@JvmName("ignoreOf")
fun ignore(disposable: Disposable) = disposable.ignore()

@JvmName("performCompletableOnBackOf")
fun performCompletableOnBack(completable: Completable, scheduler: SchedulerProvider): Completable =
    completable.performCompletableOnBack(scheduler)

/** Subscribes and delivers on the io scheduler; errors are logged. */
fun <T> subscribeSubjectOnBack(subject: io.reactivex.Observable<T>, scheduler: SchedulerProvider, onNext: (T) -> Unit): Disposable =
    subject.subscribeOn(scheduler.io()).observeOn(scheduler.io()).subscribe({ onNext(it) }, { Logger4.d(it) })

/** Fire-and-forget: errors are logged, completion is ignored and the handle is dropped. */
fun ignoreCompletableOnBack(completable: Completable, scheduler: SchedulerProvider) =
    completable.performCompletableOnBack(scheduler).subscribe({}, { Logger4.d(it) }).ignore()

/** Same as ignoreCompletableOnBack; the success value is discarded. */
fun <T> ignoreSingleOnBack(single: Single<T>, scheduler: SchedulerProvider) =
    single.performSingleOnBack(scheduler).subscribe({}, { Logger4.d(it) }).ignore()

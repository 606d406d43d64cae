package unnamed

import io.reactivex.Flowable
import io.reactivex.Single

/*
 * The extension forms the Kotlin callers write (`single.performSingleOnBack(scheduler)`), doing
 * what RxBackgroundKt's statics of the same names do (RxBackgroundKt is not in the build yet).
 */

fun <T> Single<T>.performSingleOnBack(scheduler: SchedulerProvider): Single<T> = subscribeOn(scheduler.io()).observeOn(scheduler.io())

fun <T> Flowable<T>.performFlowableOnBack(scheduler: SchedulerProvider): Flowable<T> = subscribeOn(scheduler.io()).observeOn(scheduler.io())

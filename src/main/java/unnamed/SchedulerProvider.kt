package unnamed

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Where Rx work runs (RxBackgroundKt's perform*OnBack helpers). */
interface SchedulerProvider {
    fun io(): Scheduler

    fun mainThread(): Scheduler

    fun computation(): Scheduler = Schedulers.computation()
}

/** The app's scheduler provider (`qn4` in the code): Rx io threads and the Android main thread. */
class qn4 : SchedulerProvider {
    override fun io(): Scheduler = Schedulers.io()

    override fun mainThread(): Scheduler = AndroidSchedulers.mainThread()
}

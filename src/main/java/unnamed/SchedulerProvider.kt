package unnamed

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The app's Rx scheduler provider (MAPPINGS: `qn4`): background work on io(), results on mainThread(). */
open class SchedulerProvider {
    open fun io(): Scheduler = Schedulers.io()

    open fun mainThread(): Scheduler = AndroidSchedulers.mainThread()
}

/*
 * Runs the download repository's sync as queued background work through JobIntentService.
 * onHandleWork starts the asynchronous sync and then blocks its worker thread. It checks every 300
 * ms until the completion callback sets the shared finished flag, so the job stays alive for the
 * whole sync. The flag is reset at the start of each run, so a flag left set by an earlier run
 * cannot end the wait early.
 */
package com.jalvetec.app.downloads

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import androidx.core.app.JobIntentService
import com.jalvetec.app.app.JalveTecApplication
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AppComponent
import com.jalvetec.app.ui.downloads.di.DownloadsComponent
import unnamed.Logger4 as AppLogger
import unnamed.MediaDownloadRepository
import unnamed.LazyFactory
import unnamed.SchedulerProvider
import unnamed.ignore
import unnamed.subscribeCompletableOnBack

@Suppress("MemberVisibilityCanBePrivate")
class SaveDownloadService : JobIntentService() {
    private val appComponent: AppComponent by LazyFactory.create {
        (application as JalveTecApplication).appComponent
    }

    private val scheduler: SchedulerProvider by LazyFactory.create {
        appComponent.scheduler()
    }

    private val downloadsComponent: DownloadsComponent by LazyFactory.create {
        appComponent.componentProvider().getDownloadsComponent()
    }

    private val repositoryDownload: MediaDownloadRepository by LazyFactory.create {
        downloadsComponent.repository()
    }

    /**
     * Shared between the completion callback and the waiting loop in onHandleWork; the atomic read
     * lets the loop see the callback's write.
     */
    private var finished = AtomicBoolean()


    override fun onHandleWork(intent: Intent) {
        AppLogger.log("onHandleWork")
        finished.set(false)
        runDownload()
        // Keep the work alive until the asynchronous save completes
        while (!finished.get()) {
            SystemClock.sleep(300)
        }
    }

    private fun runDownload() {
        repositoryDownload.syncDownloads()
            .subscribeCompletableOnBack(scheduler) {
                finished.set(true)
            }
            .ignore()
    }

    override fun onCreate() {
        super.onCreate()
        AppLogger.log("onCreate")
    }

    override fun onDestroy() {
        super.onDestroy()
        AppLogger.log("onDestroy")
    }

    companion object ServiceStarter {
        fun enqueue(context: Context) {
            val work = Intent()
            // Every enqueue uses the same job id 12 and an empty Intent, because onHandleWork
            // never reads the intent's contents.
            enqueueWork(context, SaveDownloadService::class.java, 12, work)
        }
    }
}

package com.jalvetec.app.downloads

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import androidx.core.app.JobIntentService
import com.jalvetec.app.app.JalveTecApplication
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AppComponent
import unnamed.AppLogger
import unnamed.DownloadRepository
import unnamed.DownloadsComponent
import unnamed.LazyFactory
import unnamed.Scheduler
import unnamed.ignore
import unnamed.subscribeCompletableOnBack

@Suppress("MemberVisibilityCanBePrivate")
class SaveDownloadService : JobIntentService() {
    private val appComponent: AppComponent by LazyFactory.create {
        (application as JalveTecApplication).appComponent
    }

    private val scheduler: Scheduler by LazyFactory.create {
        appComponent.scheduler()
    }

    private val downloadsComponent: DownloadsComponent by LazyFactory.create {
        appComponent.downloads().component()
    }

    private val repositoryDownload: DownloadRepository by LazyFactory.create {
        downloadsComponent.repository()
    }

    private var finished = AtomicBoolean()


    override fun onHandleWork(intent: Intent) {
        AppLogger.log("onHandleWork")
        // Reset before each intent so a completion from an earlier run does not end this wait
        // early.
        finished.set(false)
        runDownload()
        // Keep the work alive until the asynchronous save completes
        while (!finished.get()) {
            // Polls every 300 ms, holding the background thread that runs onHandleWork.
            SystemClock.sleep(300)
        }
    }

    private fun runDownload() {
        repositoryDownload.saveDownload()
            .subscribeCompletableOnBack(scheduler) {
                // Set from the completion callback, which releases the wait loop.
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
            // JobIntentService needs one fixed job ID per service class. The intent is empty
            // because the repository supplies what to save.
            enqueueWork(context, SaveDownloadService::class.java, 12, work)
        }
    }
}

package com.jalvetec.app.ui.journal

import android.app.job.JobParameters
import android.app.job.JobService
import com.jalvetec.app.app.JalveTecApplication
import io.reactivex.rxkotlin.subscribeBy
import unnamed.ComponentKey
import unnamed.ComponentRegistry
import unnamed.LazyFactory
import unnamed.performSingleOnBack

class JobSyncJournal : JobService(), ComponentRegistry.ComponentClient {

    override val type = ComponentKey.COMPANION.journalComponent

    private val lazyLimit by lazy {
        appComponent.nextClientId()
    }

    override val clientId: Int
        get() = lazyLimit

    private val appComponent by LazyFactory.create {
        (application as JalveTecApplication).appComponent
    }

    private val journalComponent by LazyFactory.create {
        appComponent.componentProvider().getJournalComponent()
    }

    val repository by LazyFactory.create {
        journalComponent.repository()
    }

    private val scheduler by LazyFactory.create {
        journalComponent.scheduler()
    }

    override fun onComponentCreated(component: ComponentKey) {
    }

    /**
     * An error asks the system to reschedule the job. On success the fetched notes are inserted
     * first, then the job is finished without rescheduling.
     */
    override fun onStartJob(params: JobParameters?): Boolean {
        // The job keeps running until one of the callbacks calls jobFinished.
        repository.syncNotes()
                .performSingleOnBack(scheduler)
                .subscribeBy(
                        onError = { error ->
                            jobFinished(params, true)
                            error.printStackTrace()
                        },
                        onSuccess = { responseNotes ->
                            repository.insertAll(responseNotes.notes)
                            jobFinished(params, false)
                        }
                )
        return true
    }

    override fun onStopJob(parameters: JobParameters?): Boolean {
        // The upload is not disposed: syncNotes clears the pending lists only after the server
        // took them, and an interrupt after disposal would be an undeliverable error. Returning
        // true means a job the system stops before jobFinished is called is rescheduled.
        return true
    }

}

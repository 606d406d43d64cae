/*
 * Background job that asks the profile repository to register a temporary user, reporting success
 * when that call returns true and asking WorkManager to retry when it returns false.
 */
package com.jalvetec.app.ui.profile

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.coroutineScope
import unnamed.Injection.inject
import unnamed.getAppComponent

class RegisterTemporaryUserWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    private val appComponent by inject {
        context.getAppComponent()
    }

    private val registerUseCase by lazy {
        appComponent.componentProvider().profileComponent().profileRepository()
    }

    override suspend fun doWork() = coroutineScope {
        try {
            if(registerUseCase.registerTemporaryUser()) {
                Result.success()
            } else {
                Result.retry()
            }
        } catch (throwable: Throwable) {
            // Any thrown error is also mapped to a retry, so this worker only ever reports success
            // or retry.
            Result.retry()
        }
    }
}

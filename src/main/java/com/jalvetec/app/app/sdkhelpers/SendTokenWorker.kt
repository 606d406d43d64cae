/*
 * Uploads the device token through the profile repository as background work that waits for a
 * network connection. The Launcher enqueue call can pass a new token as input data. doWork saves
 * that token first, then reads back whatever token the repository holds and sends it, so a retried
 * run sends the latest saved value. The work is retried while no API token is stored or when the
 * send fails. It counts as successful once the send succeeds, or when no token is stored at all.
 */
package com.jalvetec.app.app.sdkhelpers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.coroutineScope
import unnamed.ApiSuccess
import unnamed.AppComponent
import unnamed.PreferencesRepository
import androidx.work.Constraints
import androidx.work.Data
import unnamed.Failure
import unnamed.LazyFactory
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import unnamed.getAppComponent
import unnamed.toNetworkResponse

class SendTokenWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    private val appComponent: AppComponent by LazyFactory.create {
        context.getAppComponent()
    }

    private val repository by lazy {
        appComponent.componentProvider().profileComponent().profileRepository()
    }

    private val repoPreferences: PreferencesRepository by LazyFactory.create {
        appComponent.preferencesRepository()
    }

    override suspend fun doWork(): Result = coroutineScope {
        // This check runs before the input token is saved, so a retried run still carries the
        // token in its input data and saves it on a later attempt.
        if (repoPreferences.getApiToken() == null) {
            return@coroutineScope Result.retry()
        }
        inputData.getString(EXTRA_FIREBASE_TOKEN)?.let {
            repository.saveToken(token = it)
        }
        repository.getToken()?.let { token ->
            return@coroutineScope try {
                repository.sendToken(token).toNetworkResponse().let {
                    when (it) {
                        is ApiSuccess<*> -> Result.success()
                        is Failure -> Result.retry()
                    }
                }
            } catch (t: Throwable) {
                // Exceptions from the send or from the response mapping are handled like a Failure
                // and retried.
                Result.retry()
            }
        } ?: return@coroutineScope Result.success()
    }

    companion object Launcher {
        private const val EXTRA_FIREBASE_TOKEN = "_extra_firebase_token"

        fun enqueue(context: Context, token: String? = null) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val data = Data.Builder()
                .apply {
                    // Leaving the key out makes doWork skip the save and send the token already
                    // stored in the repository.
                    if (token != null)
                        putString(EXTRA_FIREBASE_TOKEN, token)
                }
                .build()
            val work = OneTimeWorkRequest.Builder(SendTokenWorker::class.java)
                .setConstraints(constraints)
                .setInputData(data)
                .build()
            WorkManager.getInstance(context)
                .enqueue(work)
        }
    }
}

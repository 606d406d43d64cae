/*
 * Uploads locally stored pending meditation ids to the server in the background and tells
 * WorkManager whether to retry. doWork runs syncFavorite first and syncPassed only after it
 * succeeds. Each step reads its preference string set, sends the ids as numbers and, on success,
 * drops what was sent from the stored set. An empty set counts as success without a network call,
 * and a failed response or a thrown exception makes the step return false, which doWork turns into
 * Result.retry.
 */
package com.jalvetec.app.ui.meditation

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.coroutineScope
import unnamed.ApiSuccess
import unnamed.FavoritesRequest
import unnamed.Failure
import unnamed.LazyFactory
import unnamed.Logger4
import unnamed.PostRequest
import unnamed.appComponent
import unnamed.toNetworkResponse

class SyncMeditationWorker(context: Context, workerParams: WorkerParameters) :
        CoroutineWorker(context, workerParams) {

    private val appComponent by LazyFactory.create { context.appComponent() }

    private val preferences by LazyFactory.create {
        appComponent.preferencesRepository()
    }

    private val lazySyncApi by lazy {
        appComponent.componentProvider().meditationComponent().remote()
    }

    override suspend fun doWork(): Result {
        return coroutineScope {
            Logger4.getLogger("MEDITATION").info("SyncMeditationWorker: Start")
            // A favorites failure skips the passed ids for this run, and the retry repeats both
            // steps.
            if (!syncFavorite()) {
                Logger4.getLogger("MEDITATION").info("SyncMeditationWorker: error")
                Result.retry()
            } else {
                if (syncPassed()) {
                    Logger4.getLogger("MEDITATION").info("SyncMeditationWorker: success")
                    Result.success()
                } else {
                    Logger4.getLogger("MEDITATION").info("SyncMeditationWorker: error")
                    Result.retry()
                }

            }
        }
    }

    suspend fun syncFavorite(): Boolean {
        try {
            // A copy: RepositoryMeditation.toggleFavoriteId changes the stored set in place.
            val meditationIds = preferences.getStringSet2("meditations_favorite").toSet()
            if (meditationIds.isEmpty()) return true
            // toLong throws on a stored id that is not a number, and the catch below then returns
            // false.
            val ids = meditationIds.map { it.toLong()  }
            val response = lazySyncApi.saveFavorites(FavoritesRequest(ids)).toNetworkResponse()
            when (response) {
                is ApiSuccess -> {
                    // Each stored id is a pending toggle, so a sent id toggled again meanwhile
                    // stays to be sent again.
                    val current = preferences.getStringSet2("meditations_favorite").toSet()
                    // For example, with {1,2} sent and {2,3} stored now, 3 is new and 1 was
                    // toggled again while the request ran, so {1,3} is stored.
                    preferences.putStringSet(
                        "meditations_favorite",
                        (current - meditationIds) + (meditationIds - current)
                    )
                }
                is Failure -> return false
            }
        } catch (t: Throwable) {
            return false
        }
        return true
    }

    suspend fun syncPassed(): Boolean {
        try {
            val meditationIds = preferences.getStringSet2("meditations_passed").toSet()
            if (meditationIds.isEmpty()) return true
            val ids = meditationIds.map { it.toLong()  }
            val response = lazySyncApi.savePassed(PostRequest(ids)).toNetworkResponse()
            when (response) {
                is ApiSuccess -> {
                    // Subtracting only the sent ids keeps any ids added while the request was in
                    // flight.
                    preferences.putStringSet(
                        "meditations_passed",
                        preferences.getStringSet2("meditations_passed") - meditationIds
                    )
                }
                is Failure -> return false
            }
        } catch (t: Throwable) {
            return false
        }
        return true
    }

}

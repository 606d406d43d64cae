/*
 * Keeps a local dwell store as the source for reads and saves, and passes fetches through to the
 * remote source. Marking a favourite tries the remote call first. If that call fails, the dwell ID
 * is flipped in a preference string set and a background sync job is queued. The local favourite
 * update then runs in every case.
 */
package unnamed

import android.app.Application
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName

import androidx.lifecycle.LiveData
import kotlin.coroutines.cancellation.CancellationException

import com.jalvetec.app.data.dwell.db.Dwell
import com.jalvetec.app.ui.dwell.JobSyncDwells

class DwellRepository(
    private val local: LocalDwellDataSource,
    private val remote: RemoteDwellDataSource,
    private val preferences: PreferencesRepository,
    private val jobScheduler: JobScheduler,
    private val context: Application
): DwellRepositoryApi {

    override suspend fun favoriteDwell(id: Long) {
        // A thrown exception or an Error response toggles the favorite in the preferences and schedules a sync
        try {
            val response = remote
                .favoriteDwell(dwellId = id)
                .toNetworkResponse()
            if (response is Failure) toggleFavorite(id)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            toggleFavorite(id)
        }

        // Runs after both the success and failure paths, so the local favourite changes even when
        // the server never saw the request.
        local.favoriteDwell(id = id)
    }

    override suspend fun getDwell(id: Long): Dwell? = local.getDwell(id = id)

    override fun observeDwell(id: Long): LiveData<Dwell?> = local.observeDwell(id = id)

    override fun observeDwells(): LiveData<List<DwellSummary>> = local.observeDwells()

    override suspend fun saveDwells(categories: List<ResponseDwellCategory>) {
        local.saveDwells(categories = categories)
    }

    override suspend fun fetchDwells() = remote.fetchDwells()

    private fun toggleFavorite(id: Long) {
        // Example: with a stored set of {"5"}, id 5 gives {} and id 7 gives {"5","7"}.
        val favorite = preferences.getStringSet2("dwells_favorite").also { set ->
            if (set.contains(id.toString())) set.remove(id.toString()) else set.add(id.toString())
        }

        preferences.putStringSet("dwells_favorite", favorite)

        scheduleSync()
    }

    private fun scheduleSync() {
        // Job ID 1 is cancelled before it is scheduled again, so at most one such sync is pending;
        // it runs once any network is available.
        jobScheduler.cancel(1)
        jobScheduler.schedule(
            JobInfo.Builder(
                1,
                ComponentName(context, JobSyncDwells::class.java.name)
            ).setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).build()
        )
    }

    companion object
}

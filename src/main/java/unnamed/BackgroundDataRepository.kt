package unnamed

import androidx.lifecycle.LiveData
import com.jalvetec.app.data.backgrounds.data.BackgroundDataContract
import com.jalvetec.app.data.backgrounds.db.BackgroundDownload
import com.jalvetec.app.data.base.AppDatabase
import io.reactivex.Flowable
import retrofit2.Response

/** BackgroundDataContract.Repository over the app database's background DAOs and the backend's backgrounds endpoint. */
class BackgroundDataRepository(private val database: AppDatabase, private val remote: BackgroundsApi) : BackgroundDataContract.Repository {
    override fun getBackgroundDownload(id: Long): LiveData<BackgroundDownload> = database.backgroundDownloadDao.observeById(id)

    /** The download row of background [id] as stored now (BackgroundCoverViewModel, off the main thread). */
    fun getBackgroundDownloadNow(id: Long): BackgroundDownload? = database.backgroundDownloadDao.getById(id)

    override fun getDownloads(): LiveData<List<BackgroundDownload>> = database.backgroundDownloadDao.observeAll()

    override suspend fun fetchBackgrounds(): Response<ResponseBackgrounds> = remote.fetchBackgrounds()

    override suspend fun saveBackgrounds(backgrounds: List<Background>) = database.playerDao.insert(*backgrounds.toTypedArray())

    override fun observeBackgrounds(): Flowable<List<Background>> = database.playerDao.flowAll()
}

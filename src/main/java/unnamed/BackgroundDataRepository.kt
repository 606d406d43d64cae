package unnamed

import androidx.lifecycle.LiveData
import com.jalvetec.app.data.backgrounds.data.BackgroundDataContract
import com.jalvetec.app.data.backgrounds.db.BackgroundDownload
import com.jalvetec.app.data.base.AppDatabase

/** BackgroundDataContract.Repository over the app database's background DAOs. */
class BackgroundDataRepository(private val database: AppDatabase) : BackgroundDataContract.Repository {
    override fun getBackgroundDownload(id: Long): LiveData<BackgroundDownload> = database.backgroundDownloadDao.observeById(id)

    override fun getDownloads(): LiveData<List<BackgroundDownload>> = database.backgroundDownloadDao.observeAll()
}

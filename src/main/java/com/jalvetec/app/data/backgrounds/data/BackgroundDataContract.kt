package com.jalvetec.app.data.backgrounds.data

import androidx.lifecycle.LiveData
import com.jalvetec.app.data.backgrounds.db.BackgroundDownload

/** The backgrounds of the home screen: their downloaded files, as the database holds them. */
interface BackgroundDataContract {
    interface Repository {
        /** The download of one background; null while it is not downloaded. */
        fun getBackgroundDownload(id: Long): LiveData<BackgroundDownload>

        /** Every downloaded background. */
        fun getDownloads(): LiveData<List<BackgroundDownload>>
    }
}

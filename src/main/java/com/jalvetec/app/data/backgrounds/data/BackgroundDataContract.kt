package com.jalvetec.app.data.backgrounds.data

import androidx.lifecycle.LiveData
import com.jalvetec.app.data.backgrounds.db.BackgroundDownload
import io.reactivex.Flowable
import retrofit2.Response
import unnamed.Background
import unnamed.ResponseBackgrounds

/** The backgrounds of the home screen: the catalogue from the backend and their downloaded files, as the database holds them. */
interface BackgroundDataContract {
    interface Repository {
        /** The download of one background; null while it is not downloaded. */
        fun getBackgroundDownload(id: Long): LiveData<BackgroundDownload>

        /** Every downloaded background. */
        fun getDownloads(): LiveData<List<BackgroundDownload>>

        /** The backend's background catalogue. */
        suspend fun fetchBackgrounds(): Response<ResponseBackgrounds>

        /** Stores the catalogue in the database (rows of the same id are replaced). */
        suspend fun saveBackgrounds(backgrounds: List<Background>)

        /** Every stored background, again on each change. */
        fun observeBackgrounds(): Flowable<List<Background>>
    }
}

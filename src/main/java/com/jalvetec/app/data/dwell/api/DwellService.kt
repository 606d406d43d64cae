package com.jalvetec.app.data.dwell.api

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.RequestUpdateDwells

/** The dwell sync endpoint that JobSyncDwells sends the offline favorites and listens to. */
interface DwellService {
    @POST("dwells/sync")
    fun updateDwells(@Body request: RequestUpdateDwells): Completable
}

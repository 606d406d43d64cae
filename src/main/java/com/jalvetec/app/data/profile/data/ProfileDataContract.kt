/*
 * Declares the profile repository's full contract: token and user storage, registration, sign-out
 * and local cleanup, promo codes, time zone and push-token calls. Most members suspend, while the
 * observation and request calls are plain or Rx-returning.
 */
package com.jalvetec.app.data.profile.data

import androidx.lifecycle.LiveData
import unnamed.ApiResponse
import unnamed.ProfilePhotoResponse
import unnamed.ProfileRepository
import unnamed.RemoteTask
import unnamed.UserProfile

/** The profile repository's contract (RepositoryProfile implements it). */
interface ProfileDataContract {
    /**
     * Extends ProfileRepository, so any implementation also serves where only that narrower type
     * is asked for; setUserPaid comes from there and is redeclared here.
     */
    interface Repository : ProfileRepository {
        suspend fun registerTemporaryUser(): Boolean
        fun observeProfile(): RemoteTask
        fun observeUpdates(): RemoteTask
        suspend fun syncRemote()
        suspend fun saveUser(user: UserProfile?)
        fun getToken(): String?
        fun getUserLiveData(): LiveData<UserProfile?>
        suspend fun saveToken(token: String)
        suspend fun registerUser(email: String)
        suspend fun updateTimeZone(value: String): ApiResponse<Unit>
        suspend fun applyPromoCode(code: String): ApiResponse<ProfilePhotoResponse>
        fun isUserValid(user: UserProfile?): Boolean
        suspend fun logout(isRemote: Boolean)
        suspend fun clearLocalData()
        suspend fun addMeditatedTime(seconds: Int)
        suspend fun registerAdId(adId: String)
        fun hasRegisteredProfile(user: UserProfile?): Boolean
        suspend fun isNeedTemporaryRegistration(): Boolean
        override suspend fun setUserPaid()
        suspend fun isRegistered(): Boolean
        suspend fun sendToken(token: String): ApiResponse<Unit>
        suspend fun deleteAccount()
        suspend fun clearSession()
        /**
         * Returns an Rx Completable instead of suspending, so a caller learns only of completion
         * or an error and receives no value.
         */
        fun requestProfile(): io.reactivex.Completable
    }
}

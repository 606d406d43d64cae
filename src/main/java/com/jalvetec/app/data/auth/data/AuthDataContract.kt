package com.jalvetec.app.data.auth.data

import unnamed.ApiResponse
import unnamed.ProfilePhotoResponse

/** The sign-in repository's contract (RepositoryAuth implements it): the credentials typed so far and the calls that use them. */
interface AuthDataContract {
    interface Repository {
        fun setEmail(email: String)
        fun getEmail(): String?
        fun setPassword(password: String)
        fun saveFirstName(firstName: String)
        fun saveLastName(lastName: String)
        fun saveRecoveryEmail(email: String)
        fun clearSession()
        suspend fun login(): ApiResponse<ProfilePhotoResponse>
        suspend fun checkEmailAvailability(email: String): ApiResponse<Unit>
        suspend fun register(): ApiResponse<ProfilePhotoResponse>
        suspend fun resetPassword(email: String): ApiResponse<Unit>
        /** Sends the request in the background; nothing waits for it. */
        fun resendVerificationEmail()
        suspend fun signInWithFacebook(facebookToken: String): ApiResponse<ProfilePhotoResponse>
    }
}

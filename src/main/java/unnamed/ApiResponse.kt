package unnamed

/** A backend answer as the repositories return it. */
typealias ApiResponse<T> = retrofit2.Response<T>

/** A profile request not yet run (RepositoryProfile.observeProfile / observeUpdates). */
typealias RemoteTask = retrofit2.Call<ProfilePhotoResponse>

/** Body of RepositoryProfile.updateTimeZone. */
class UpdateUserRequest(val timeZone: String, val secondsOffset: String)

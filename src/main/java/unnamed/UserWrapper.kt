package unnamed

/** The preference copy of the user (key "readUser") that ProfileLocalData.getCachedUser reads. */
class UserWrapper(val user: UserProfile?)

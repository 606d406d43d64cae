package unnamed

/** Handed to RepositoryPlayer by the player component; RepositoryPlayer calls none of its members. */
class AudioEventsHandler

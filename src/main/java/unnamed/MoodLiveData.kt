package unnamed

/** The one-shot screen event, as the view models name it. */
typealias MoodLiveData<T> = LiveDataSource<T>

package unnamed

/** The name some view models give the one-shot event LiveDataSource. */
typealias SingleLiveEvent<T> = LiveDataSource<T>

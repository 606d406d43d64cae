package unnamed

/** The outcome of a one-off request as FaqFragment reads it (ViewModelFaq posts it). */
sealed class ResultState<out T> {
    class Success<T>(val data: T) : ResultState<T>()

    class Error(val throwable: Throwable?) : ResultState<Nothing>()

    companion object {
        fun <T> success(data: T): ResultState<T> = Success(data)

        fun error(throwable: Throwable?): ResultState<Nothing> = Error(throwable)
    }
}

package unnamed

/**
 * The outcome of a backend call as the callers test it (`is ApiSuccess` / `is Failure`); made by
 * [NetworkResponseKt.toNetworkResponse] from a retrofit2.Response.
 */
sealed class ApiResult2<out T>

/** A 2xx answer with a body. */
class ApiSuccess<T>(val data: T) : ApiResult2<T>()

/** Any other answer: the backend's error message (or the status line) and the HTTP code; no code when the call threw. */
class Failure(val message: String?, val code: Int?) : ApiResult2<Nothing>(), com.jalvetec.app.data.ResponseError {
    override fun message() = message
}

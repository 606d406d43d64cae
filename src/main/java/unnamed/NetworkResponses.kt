package unnamed

import retrofit2.Response

/** The extension form the Kotlin callers use (`response.toNetworkResponse()`). */
fun <T> Response<T>.toNetworkResponse(): ApiResult2<T> = NetworkResponseKt.toNetworkResponse(this)

package unnamed

import androidx.annotation.StringRes
import com.google.gson.Gson
import com.jalvetec.app.R
import retrofit2.HttpException
import java.io.IOException

/** Turns a failed call into what the screens show: the backend's message, or a text for the kind of failure. */
class ErrorResult(private val throwable: Throwable) {
    val errorInfo: Error.ErrorInfo
        get() = toErrorInfo()

    fun toErrorInfo(): Error.ErrorInfo = when (throwable) {
        is HttpException -> Error.ErrorInfo(backendMessage(throwable) ?: "${throwable.code()} ${throwable.message()}")
        is IOException -> Error.ErrorInfo(messageRes = R.string.error_no_internet)
        else -> Error.ErrorInfo(throwable.message)
    }

    private fun backendMessage(error: HttpException): String? = try {
        error.response()?.errorBody()?.string()?.let { Gson().fromJson(it, ErrorModel::class.java)?.error?.message }
    } catch (e: Exception) {
        null
    }

    object Error {
        /** A ready-made message wins; [messageRes] is shown when there is none. */
        data class ErrorInfo(val message: String? = null, @StringRes val messageRes: Int = R.string.error_unknown)
    }

    /** The backend's error body: `{"error": {"message": "..."}}`. */
    class ErrorModel(val error: ErrorInfo?) {
        class ErrorInfo(val message: String?)
    }
}

/*
 * Turns a Retrofit response into ApiSuccess holding its body or Failure holding a message and HTTP
 * code. For errors it prefers the message inside a JSON error body, then falls back to the code
 * plus status text. Any exception along the way, such as a failed body read or malformed JSON,
 * yields a Failure with the exception message and no code.
 */
package unnamed;

import com.google.gson.Gson;

import okhttp3.ResponseBody;
import retrofit2.Response;

public final class NetworkResponseKt {

    public static final <T> ApiResult2<T> toNetworkResponse(Response<T> $this$toNetworkResponse) {
        ApiResult2 apiResult;
        try {
            T body;
            // A successful status with a null body is handled as an error too.
            if (!$this$toNetworkResponse.isSuccessful() || (body = $this$toNetworkResponse.body()) == null) {
                ResponseBody responseBody = $this$toNetworkResponse.errorBody();
                String errorBody = null;
                if (responseBody != null) {
                    // The error body is read only once, because reading it consumes the stream.
                    errorBody = responseBody.string();
                }

                boolean bl2 = errorBody == null || errorBody.length() == 0;
                if (bl2) {
                    // Example: a 404 with status text Not Found and an empty body gives message
                    // "404 Not Found" and code 404.
                    String errorMessage = $this$toNetworkResponse.code() + " " + $this$toNetworkResponse.message();
                    Integer errorCode = $this$toNetworkResponse.code();
                    apiResult = new Failure(errorMessage, errorCode);
                } else {
                    Gson gson = new Gson();
                    ErrorResult.ErrorModel errorModel = gson.fromJson(errorBody, ErrorResult.ErrorModel.class);
                    // If any level of error.message is missing, control drops to the
                    // code-and-status fallback below.
                    if (errorModel != null) {
                        ErrorResult.ErrorModel.ErrorInfo errorInfo = errorModel.getError();
                        if (errorInfo != null) {
                            String errorMessage = errorInfo.getMessage();
                            if (errorMessage != null) {
                                Integer errorCode = $this$toNetworkResponse.code();
                                apiResult = new Failure(errorMessage, errorCode);
                                return apiResult;
                            }
                        }
                    }
                    String errorMessage = $this$toNetworkResponse.code() + " " + $this$toNetworkResponse.message();
                    Integer errorCode = $this$toNetworkResponse.code();
                    apiResult = new Failure(errorMessage, errorCode);
                }
            } else {
                apiResult = new ApiSuccess<T>(body);
            }
        } catch (Exception e) {
            apiResult = new Failure(e.getMessage(), null);
        }

        return apiResult;
    }

}

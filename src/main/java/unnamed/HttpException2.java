/*
 * Unchecked exception wrapping a Retrofit Response, with the message "HTTP code reason"; for
 * example, code 404 and message Not Found give HTTP 404 Not Found.
 */
package unnamed;

import java.util.Objects;
import retrofit2.Response;

public class HttpException2 extends RuntimeException {
    public final int code;
    public final String message;
    public final transient Response<?> response;

    public HttpException2(Response<?> response2) {
        // getMessage runs before any field is read, so a null response fails with a
        // NullPointerException naming response.
        super(getMessage(response2));
        this.code = response2.code();
        this.message = response2.message();
        this.response = response2;
    }

    public static String getMessage(Response<?> response2) {
        Objects.requireNonNull(response2, "response == null");
        return "HTTP " + response2.code() + " " + response2.message();
    }

    public Response<?> getResponse() {
        return this.response;
    }
}

/*
 * Declares one hook that turns an OkHttp Request into a Response and may throw IOException.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public interface Interceptor2 {
    Response intercept(Request request) throws IOException;
}

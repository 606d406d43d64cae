package unnamed;

import java.io.IOException;

public interface Interceptor2 {
    /**
     * Takes the outgoing request and returns the response to use. An I/O failure surfaces as an
     * IOException.
     */
    Response2 intercept(Request request) throws IOException;
}

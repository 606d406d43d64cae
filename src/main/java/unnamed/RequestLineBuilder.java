/*
 * Formats an HTTP/1.1 request line for an OkHttp Request: the method, a space, the target and "
 * HTTP/1.1". The target is the full URL for plain HTTP sent through an HTTP proxy. In every other
 * case it is the encoded path plus any query.
 */
package unnamed;

import java.net.Proxy;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Request;
import okhttp3.HttpUrl;

public final class RequestLineBuilder {
    public static final RequestLineBuilder INSTANCE;

    static {
        RequestLineBuilder requestLineBuilder = new RequestLineBuilder();
        INSTANCE = requestLineBuilder;
    }

    public final String buildRequestLine(Request request, Proxy.Type type) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(type, "proxyType");
        StringBuilder sb = new StringBuilder();
        sb.append(request.method());
        sb.append(' ');
        if (useAbsoluteForm(request, type)) {
            // With a GET to path /a and query b=1, a direct or HTTPS request yields "GET /a?b=1
            // HTTP/1.1", while plain HTTP through an HTTP proxy puts the whole URL in place of
            // /a?b=1.
            sb.append(request.url());
        } else {
            sb.append(buildRequestPath(request.url()));
        }
        sb.append(" HTTP/1.1");
        String requestLine = sb.toString();
        Intrinsics.checkNotNullExpressionValue(requestLine, "StringBuilder().apply(builderAction).toString()");
        return requestLine;
    }

    // Plain HTTP through an HTTP proxy sends the full URL instead of only the path.
    public final boolean useAbsoluteForm(Request request, Proxy.Type type) {
        return !request.isHttps() && type == Proxy.Type.HTTP;
    }

    public final String buildRequestPath(HttpUrl url) {
        Intrinsics.checkNotNullParameter(url, "url");
        String path = url.encodedPath();
        String query = url.encodedQuery();
        // Only a null query drops the separator; any non-null query, even an empty one, is
        // appended after '?'.
        if (query != null) {
            path = path + '?' + query;
        }
        return path;
    }
}

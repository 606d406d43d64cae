/*
 * Opens HttpURLConnection objects for URLs with fixed settings: default caching off, a 60 s
 * connect timeout, a 61 s read timeout, no automatic redirects and input enabled. On API levels
 * below 19 the constructor builds one hi2 wrapper around the default SSL socket factory, and that
 * wrapper is installed on every HTTPS connection this class opens.
 */
package unnamed;

import android.os.Build;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class HttpConnectionFactory extends zd2 {
    public final SSLSocketFactory sslSocketFactory;

    public HttpConnectionFactory(ed2 config) {
        super(config);
        // Only API levels below 19 get a wrapped socket factory
        sslSocketFactory = (Build.VERSION.SDK_INT < 19)
                ? new hi2(HttpsURLConnection.getDefaultSSLSocketFactory())
                : null;
    }

    public final HttpURLConnection openHttpConnection(URL url) throws IOException {
        URLConnection connection = url.openConnection();
        // URLs whose scheme does not yield an HTTP connection, such as file:, fail here with
        // IOException before any setting is applied.
        if (!(connection instanceof HttpURLConnection)) {
            throw new IOException("Failed to obtain HTTP connection");
        }
        if (sslSocketFactory != null && connection instanceof HttpsURLConnection) {
            ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
        }
        HttpURLConnection conn = (HttpURLConnection) connection;
        // setDefaultUseCaches changes the default for URL connections created later, not only for
        // this one.
        conn.setDefaultUseCaches(false);
        a.z();
        conn.setConnectTimeout(60000);
        a.z();
        conn.setReadTimeout(61000);
        // Redirect responses come back to the caller unfollowed.
        conn.setInstanceFollowRedirects(false);
        conn.setDoInput(true);
        return conn;
    }

    @Override
    public final boolean i() {
        return false;
    }
}

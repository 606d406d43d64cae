/*
 * Network helper owned by the measurement host. It reports whether an active connection exists and
 * opens HTTP connections with fixed settings. The constructor decides once, by API level, whether
 * HTTPS connections get a wrapping socket factory. isNetworkAvailable requires the component to be
 * initialized, while openHttpConnection does not check this.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class NetworkHttpConnector extends HostedComponent {
    // Only set below API 19, where the default socket factory needs wrapping.
    public final SSLSocketFactory sslSocketFactory;

    public NetworkHttpConnector(MeasurementHost host) {
        super(host);
        this.sslSocketFactory = Build.VERSION.SDK_INT < 19 ? new TlsSocketFactory(HttpsURLConnection.getDefaultSSLSocketFactory()) : null;
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    public final boolean isNetworkAvailable() {
        this.requireInitialized();
        // The connectivity service is looked up from the host's context on each call.
        ConnectivityManager connectivityManager = (ConnectivityManager) host.getContext().getSystemService("connectivity");
        boolean available = false;
        NetworkInfo networkInfo = null;

        // getActiveNetworkInfo can throw SecurityException when the network-state permission is
        // missing. That case and a missing manager both count as no network.
        try {
            if (connectivityManager != null) {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            }
        } catch (SecurityException e) {
            networkInfo = null;
        }

        // The result is true only when active network info exists and reports connected; every
        // other path returns false.
        boolean result = available;
        if (networkInfo != null) {
            result = available;
            if (networkInfo.isConnected()) {
                result = true;
            }
        }

        return result;
    }

    public final HttpURLConnection openHttpConnection(URL url) throws IOException {
        URLConnection connection = url.openConnection();
        // A URL whose connection is not HTTP fails with IOException instead of returning a
        // connection.
        if (connection instanceof HttpURLConnection) {
            SSLSocketFactory socketFactory = this.sslSocketFactory;
            // The factory is applied only to HTTPS connections, and only below API 19, where the
            // field is non-null.
            if (socketFactory != null && connection instanceof HttpsURLConnection) {
                ((HttpsURLConnection) connection).setSSLSocketFactory(socketFactory);
            }

            HttpURLConnection httpConnection = (HttpURLConnection) connection;
            // setDefaultUseCaches changes the default for URLConnections created later as well,
            // not only for this one.
            httpConnection.setDefaultUseCaches(false);
            host.getConfig();
            // Timeouts are in milliseconds: 60 s to connect and 61 s to read.
            httpConnection.setConnectTimeout(60000);
            host.getConfig();
            httpConnection.setReadTimeout(61000);
            // Redirects are not followed, so a 3xx response reaches the caller unchanged.
            httpConnection.setInstanceFollowRedirects(false);
            httpConnection.setDoInput(true);
            return httpConnection;
        } else {
            throw new IOException("Failed to obtain HTTP connection");
        }
    }
}

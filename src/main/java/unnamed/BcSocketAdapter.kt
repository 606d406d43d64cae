/*
 * Adapts TLS sockets from the BouncyCastle JSSE provider, reading and setting their ALPN
 * application protocols. The companion factory reports a match only when the provider is available
 * and the socket is a BCSSLSocket.
 */
package unnamed

import org.bouncycastle.jsse.BCSSLSocket
import javax.net.ssl.SSLSocket

class BcSocketAdapter : SocketAdapter {

    override fun matchesSocket(sslSocket: SSLSocket) = sslSocket is BCSSLSocket

    override fun isSupported() = Platform.isBcAvailable()

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val bcSocket = sslSocket as BCSSLSocket
        // Both null and an empty string map to null, so callers see one "nothing negotiated"
        // value.
        return bcSocket.applicationProtocol.let { s ->
            if (s == null || s == "") {
                null
            } else {
                s
            }
        }
    }

    override fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>
    ) {
        // Sockets of any other type are left untouched.
        if (matchesSocket(sslSocket)) {
            val bcSocket = sslSocket as BCSSLSocket

            val bcParameters = bcSocket.parameters

            bcParameters.applicationProtocols =
                ProtocolNames.fromProtocols(protocols).toTypedArray()

            // The changed protocol list takes effect only once the parameters object is assigned
            // back to the socket.
            bcSocket.parameters = bcParameters
        }
    }

    companion object {
        fun getSocketAdapterFactory(): SocketAdapterFactory.Factory {
            return factory
        }

        private val factory: SocketAdapterFactory.Factory = object :
            SocketAdapterFactory.Factory {

            // create does not check again, so it should only be called after matchesSocket returns
            // true.
            override fun matchesSocket(sslSocket: SSLSocket) =
                Platform.isBcAvailable() && sslSocket is BCSSLSocket

            override fun create(sslSocket: SSLSocket): SocketAdapter =
                BcSocketAdapter()
        }
    }
}

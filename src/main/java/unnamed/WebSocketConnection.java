/*
 * Declares a minimal WebSocket connection contract: frame sending, the local address, and enums
 * for connection state and endpoint role.
 */
package unnamed;

import java.net.InetSocketAddress;

import org.java_websocket.framing.Framedata;

public interface WebSocketConnection {
    enum ReadyState {
        NOT_YET_CONNECTED, CONNECTING, OPEN, CLOSING, CLOSED
    }

    enum Role {
        CLIENT, SERVER
    }

    void sendFrame(Framedata frame);

    InetSocketAddress getLocalSocketAddress();
}

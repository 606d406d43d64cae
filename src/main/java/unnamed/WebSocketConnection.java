package unnamed;

import java.net.InetSocketAddress;

public interface WebSocketConnection {
    /**
     * Declaration order follows the connection's life, from not yet connected to closed.
     */
    enum ReadyState {
        NOT_YET_CONNECTED, CONNECTING, OPEN, CLOSING, CLOSED
    }

    enum Role {
        CLIENT, SERVER
    }

    void sendFrame(Frame frame);

    InetSocketAddress getLocalSocketAddress();
}

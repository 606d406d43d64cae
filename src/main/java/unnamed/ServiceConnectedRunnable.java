/*
 * Runs once a service connection is up and connects the client with the stored request, unless it
 * is already connected.
 */
package unnamed;

public final class ServiceConnectedRunnable implements Runnable {
    public final ConnectionManager manager;
    public final ConnectRequest request;

    @Override
    public final void run() {
        ConnectionManager manager = this.manager;
        // Holding the manager's lock makes clearing the connecting flag and the connected check
        // one step for any other code that synchronizes on the same manager.
        synchronized(manager) {
            ConnectionManager.setConnecting(manager, false);
            if (!this.manager.client.isConnected()) {
                this.manager.client.context.getLogger().getInfo().log("Connected to service");
                this.manager.client.connect(this.request);
            }
        }
    }

    public ServiceConnectedRunnable(ConnectionManager m, ConnectRequest r) {
        manager = m;
        request = r;
    }
}

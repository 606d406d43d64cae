/*
 * Runs ClientConfig.handle with the stored owner and request, and only after it returns passes the
 * request's result field to the owner's onResult.
 */
package unnamed;

public final class ConnectRunnable implements Runnable {
    public final ConnectionRequest request;
    public final ClientConfig owner;

    public ConnectRunnable(ClientConfig owner, ConnectionRequest request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        ClientConfig.handle(this.owner, this.request);
        this.owner.onResult(this.request.result);
    }
}

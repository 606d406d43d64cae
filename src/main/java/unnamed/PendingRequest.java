/*
 * Mutable holder pairing a Runnable callback with a client call; both fields start null.
 */
package unnamed;

public final class PendingRequest {
    public Runnable callback;
    public ClientCall<ServiceApi.Client, ?> adapter;
}

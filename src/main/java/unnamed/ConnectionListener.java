/*
 * Callback contract extending kf with six event methods, each handed the lf owner it concerns.
 */
package unnamed;

public interface ConnectionListener extends kf {
    void onConnected(lf owner);

    void onConnectionSuspended(lf owner);

    void onConnectionFailed(lf owner);

    void onDisconnected(lf owner);

    void onResult(lf owner);

    void onError(lf owner);
}

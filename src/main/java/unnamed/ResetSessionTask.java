/*
 * Runnable that resets one session in the owner's session store, then clears the owner's
 * pendingTask. This marks that no reset is waiting to run.
 */
package unnamed;

public final class ResetSessionTask implements Runnable {

    public final SessionHandler owner;
    public final long sessionId;

    @Override
    public final void run() {
        SessionHandler owner = this.owner;
        long sessionId = this.sessionId;
        owner.host.getSessionStore().resetSession(sessionId);
        owner.pendingTask = null;
    }

    public ResetSessionTask(SessionHandler owner, long sessionId) {
        this.owner = owner;
        this.sessionId = sessionId;
    }
}

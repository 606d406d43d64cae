/*
 * Carries a typed payload from a Sender to a Target, with an optional timeline position and a
 * delivery Handler. Callers set type and payload, then call send once; after sent is true, the
 * setters and send fail checkState. markAsProcessed sets processed and wakes any thread blocked in
 * blockUntilDelivered on this object's monitor.
 */
package unnamed;

import android.os.Handler;

public final class PlayerMessage {
    public final Sender sender;
    public final Target target;
    public final Timeline timeline;
    public int type;
    public Object payload;
    public Handler handler;
    public int windowIndex;
    public long positionMs;
    public boolean deleteAfterDelivery;
    public boolean sent;
    public boolean delivered;
    public boolean processed;
    public boolean canceled;

    public interface Sender {
        void sendMessage(PlayerMessage message);
    }

    public interface Target {
        void handleMessage(int type, Object payload) throws PlaybackParameters;
    }

    public PlayerMessage(Sender sender, Target target, Timeline defaultTimeline, int defaultWindowIndex, Handler defaultHandler) {
        this.sender = sender;
        this.target = target;
        this.timeline = defaultTimeline;
        this.handler = defaultHandler;
        this.windowIndex = defaultWindowIndex;
        // position starts out unset
        this.positionMs = -9223372036854775807L;
        // send insists this is true while the position is still unset.
        this.deleteAfterDelivery = true;
    }

    public PlayerMessage setType(int type) {
        StateChecks.checkState(!this.sent);
        this.type = type;
        return this;
    }

    public synchronized boolean blockUntilDelivered() throws InterruptedException {
        StateChecks.checkState(this.sent);
        // The caller must not be the handler's looper thread. The loop re-checks processed after
        // each wake, which covers spurious wakeups.
        StateChecks.checkState(this.handler.getLooper().getThread() != Thread.currentThread());
        while (!this.processed) {
            wait();
        }
        return this.delivered;
    }

    public boolean getDeleteAfterDelivery() {
        return this.deleteAfterDelivery;
    }

    public Handler getHandler() {
        return this.handler;
    }

    public Object getPayload() {
        return this.payload;
    }

    public long getPositionMs() {
        return this.positionMs;
    }

    public Target getTarget() {
        return this.target;
    }

    public Timeline getTimeline() {
        return this.timeline;
    }

    public int getType() {
        return this.type;
    }

    public int getWindowIndex() {
        return this.windowIndex;
    }

    public synchronized boolean isCanceled() {
        return this.canceled;
    }

    public synchronized void markAsProcessed(boolean isDelivered) {
        // The OR keeps delivered true once it is set: true and then false still yields true.
        this.delivered = isDelivered | this.delivered;
        this.processed = true;
        notifyAll();
    }

    public PlayerMessage send() {
        StateChecks.checkState(!this.sent);
        // The unset sentinel means no position was given, which send permits only with
        // deleteAfterDelivery.
        if (this.positionMs == -9223372036854775807L) {
            StateChecks.checkArgument(this.deleteAfterDelivery);
        }
        this.sent = true;
        this.sender.sendMessage(this);
        return this;
    }

    public PlayerMessage setPayload(Object payload) {
        StateChecks.checkState(!this.sent);
        this.payload = payload;
        return this;
    }
}

/*
 * Callback interface for session and key events of a media window and optional media period, plus
 * a dispatcher that fans each event out to registered listeners. Listeners are added with the
 * handler they should be called through. Each notify method walks the shared list and hands the
 * call to MathUtils.postOrRun with that listener's handler. withMediaPeriod makes a dispatcher for
 * another window and period that shares the same listener list, so a listener added through any of
 * them receives events from all.
 */
package unnamed;

import android.os.Handler;

import androidx.annotation.Nullable;

import java.util.concurrent.CopyOnWriteArrayList;

public interface SessionEventListener {

  void onSessionAcquired(int windowIndex,
      @Nullable MediaSource.MediaPeriodId mediaPeriodId);

  void onKeysRemoved(int windowIndex,
      @Nullable MediaSource.MediaPeriodId mediaPeriodId);

  void onKeysLoaded(int windowIndex,
      @Nullable MediaSource.MediaPeriodId mediaPeriodId);

  void onSessionReleased(int windowIndex,
      @Nullable MediaSource.MediaPeriodId mediaPeriodId);

  void onKeysRestored(int windowIndex,
      @Nullable MediaSource.MediaPeriodId mediaPeriodId);

  /**
   * @param windowIndex The window index.
   * @param mediaPeriodId The media period, or {@code null}.
   * @param error The error.
   */
  void onSessionError(int windowIndex,
      @Nullable MediaSource.MediaPeriodId mediaPeriodId, Exception error);

  /**
   * Forwards events to each registered listener on that listener's handler.
   */
  class ListenerDispatcher {

    /**
     * CopyOnWriteArrayList lets each notify loop iterate a snapshot, so listeners added during a
     * dispatch do not disturb it and no lock is needed.
     */
    public final CopyOnWriteArrayList<HandlerListenerHolder> listeners;
    /**
     * Window index and period are fixed per dispatcher and sent unchanged with every event; the
     * no-argument constructor uses window 0 and no period.
     */
    public final int windowIndex;
    @Nullable
    public final MediaSource.MediaPeriodId mediaPeriodId;


    /**
     * Pairs a listener with the handler it is notified through.
     */
    public static final class HandlerListenerHolder {
      public Handler handler;
      public SessionEventListener listener;

      public HandlerListenerHolder(Handler handler, SessionEventListener listener) {
        this.handler = handler;
        this.listener = listener;
      }
    }

    public ListenerDispatcher() {
      this(new CopyOnWriteArrayList<HandlerListenerHolder>(), 0, null);
    }

    public ListenerDispatcher(CopyOnWriteArrayList<HandlerListenerHolder> listenerList,
                               int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
      this.listeners = listenerList;
      this.windowIndex = windowIndex;
      this.mediaPeriodId = mediaPeriodId;
    }

    public ListenerDispatcher withMediaPeriod(int windowIndex,
                                    @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
      // The list object is shared, not copied, so addListener on either dispatcher changes both.
      return new ListenerDispatcher(listeners, windowIndex, mediaPeriodId);
    }

    public void addListener(Handler handler, SessionEventListener eventListener) {
      Assertions.checkNotNull(handler);
      Assertions.checkNotNull(eventListener);
      // Adding the same listener twice adds a second holder, so it is then notified twice per
      // event.
      listeners.add(new HandlerListenerHolder(handler, eventListener));
    }

    public void notifyKeysLoaded() {
      for (final HandlerListenerHolder holder : listeners) {
        // Copying into a final local lets the lambda capture the listener as it is now, even if
        // the holder's public field is reassigned later.
        final SessionEventListener listener = holder.listener;
        MathUtils.postOrRun(holder.handler, () -> listener.onKeysLoaded(windowIndex, mediaPeriodId));
      }
    }

    public void notifySessionAcquired() {
      for (final HandlerListenerHolder holder : listeners) {
        final SessionEventListener listener = holder.listener;
        MathUtils.postOrRun(holder.handler, () -> listener.onSessionAcquired(windowIndex, mediaPeriodId));
      }
    }

    public void notifyKeysRestored() {
      for (final HandlerListenerHolder holder : listeners) {
        final SessionEventListener listener = holder.listener;
        MathUtils.postOrRun(holder.handler, () -> listener.onKeysRestored(windowIndex, mediaPeriodId));
      }
    }

    public void notifyKeysRemoved() {
      for (final HandlerListenerHolder holder : listeners) {
        final SessionEventListener listener = holder.listener;
        MathUtils.postOrRun(holder.handler, () -> listener.onKeysRemoved(windowIndex, mediaPeriodId));
      }
    }

    /**
     * The same exception object is delivered to every listener.
     */
    public void notifySessionError(final Exception e) {
      for (final HandlerListenerHolder holder : listeners) {
        final SessionEventListener listener = holder.listener;
        MathUtils.postOrRun(holder.handler, () -> listener.onSessionError(windowIndex, mediaPeriodId, e));
      }
    }

    public void notifySessionReleased() {
      for (final HandlerListenerHolder holder : listeners) {
        final SessionEventListener listener = holder.listener;
        MathUtils.postOrRun(holder.handler, () -> listener.onSessionReleased(windowIndex, mediaPeriodId));
      }
    }
  }
}

/*
 * Posts and cancels a PostDelayedTask on the handler of the owning SessionTracker2. cancel stops
 * tracking and removes the task only if schedule has run. When the session feature flag is
 * enabled, it also clears the session flag.
 */
package unnamed;

public final class DelayedAction {
   public final SessionTracker2 owner;
   public PostDelayedTask scheduledRunnable;

   public DelayedAction(SessionTracker2 trackingSession) {
      super();
      owner = trackingSession;
   }

   public final void cancel() {
      owner.stopTracking();
      if (this.scheduledRunnable != null) {
         SessionTracker2.getHandler(owner).removeCallbacks(scheduledRunnable);
      }

      Config config = owner.application.getConfig();
      boolean isEnabled = config.isEnabled(null, Flags2.SESSION_ENABLED);
      if (isEnabled) {
         SessionPrefs sessionPrefs = owner.application.getSessionPrefs();
         sessionPrefs.sessionFlag.set(false);
      }

   }

   public final void schedule(long delay) {
      long now = owner.application.getClock().now();
      scheduledRunnable = new PostDelayedTask(this, now, delay);
      // The delay argument goes into the task, while the post itself always waits 2000 ms.
      SessionTracker2.getHandler(owner).postDelayed(scheduledRunnable, 2000L);
   }
}

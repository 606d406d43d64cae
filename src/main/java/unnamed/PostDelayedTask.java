/*
 * Runnable that, when it runs, posts a new ScheduledCallback built from itself to the scheduler.
 * The scheduler is reached through the owner's owner's service, and the callback can read both
 * stored long values.
 */
package unnamed;

public final class PostDelayedTask implements Runnable {

  public final DelayedAction owner;

  public final long createdAt;

  public final long deadline;

  public PostDelayedTask(
      DelayedAction owner, long createdAt, long deadline) {
    super();
    this.owner = owner;
    this.createdAt = createdAt;
    this.deadline = deadline;
  }

  @Override
  public final void run() {
    this.owner.owner.service.getScheduler().post(new ScheduledCallback(this));
  }
}

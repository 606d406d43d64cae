/*
 * Logs uncaught thread exceptions under a fixed non-null tag to the owning scheduler's service
 * logger; it is synchronized, so failures arriving at the same time are logged one at a time.
 */
package unnamed;

public final class UncaughtLogHandler implements Thread.UncaughtExceptionHandler {
  public final WorkerScheduler owner;
  public final String tag;

  public UncaughtLogHandler(WorkerScheduler scheduler, String str) {
    this.owner = scheduler;
    ArgumentChecks.checkNotNull(str);
    this.tag = str;
  }

  @Override
  public final synchronized void uncaughtException(Thread thread, Throwable th) {
    this.owner.service.getLogger().error().log(this.tag, th);
  }
}

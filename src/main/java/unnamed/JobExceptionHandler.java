/*
 * Catch-all for uncaught exceptions on the threads it is installed on. It reports each one through
 * the runner's logger.
 */
package unnamed;

public final class JobExceptionHandler implements Thread.UncaughtExceptionHandler {
  public final JobRunner jobRunner;

  public JobExceptionHandler(JobRunner jobRunner) {
    super();
    this.jobRunner = jobRunner;
  }

  @Override
  public final void uncaughtException(Thread t, Throwable e) {
    Logger5 logger = this.jobRunner.getLogger();
    // If the runner has no logger, the exception is not reported anywhere.
    if(logger!=null) {
      logger.error("Job execution failed", e);
    }
  }
}

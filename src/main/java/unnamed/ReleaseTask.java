/*
 * Task that, when executed, calls MainPresenter.release on the presenter given at construction;
 * the JobRunner goes to BaseTask.
 */
package unnamed;

public final class ReleaseTask extends BaseTask {

   public final MainPresenter owner;

   public ReleaseTask(MainPresenter owner, JobRunner jobRunner) {
      super(jobRunner);
      this.owner = owner;
   }

   @Override
   public final void execute() {
       MainPresenter.release(this.owner);
   }
}

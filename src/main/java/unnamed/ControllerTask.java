/*
 * When run, this task calls MainPresenter.handleScheduledTask for the presenter given at
 * construction; the JobRunner goes to the base task.
 */
package unnamed;

public final class ControllerTask extends BaseTask {
    public final MainPresenter owner;


    @Override
    public final void execute() {
        MainPresenter.handleScheduledTask(owner);
    }

    public ControllerTask(MainPresenter presenter, JobRunner run) {
        super(run);
        this.owner = presenter;
    }
}

package unnamed;

public final class GmpAppIdTask extends GuardedTask {
    public final MeasurementClient client;
    public final ValueReceiver callback;

    public GmpAppIdTask(MeasurementClient measurementClient, ValueReceiver callback) {
        super(measurementClient, true);
        this.client = measurementClient;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        MeasurementClient.getService(this.client).getGmpAppId(this.callback);
    }

    @Override
    public final void onFinally() {
        // Answers the same callback with null whenever this hook runs.
        this.callback.deliver(null);
    }
}

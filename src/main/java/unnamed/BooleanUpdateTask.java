/*
 * Captures a target and a Boolean so that run() later calls hf2.I(target, value, true).
 */
package unnamed;

public final class BooleanUpdateTask implements Runnable {
    public final hf2 target;
    public final Boolean value;

    @Override // java.lang.Runnable
    public final void run() {
        hf2.I(this.target, this.value, true);
    }

    public BooleanUpdateTask(hf2 target, Boolean value) {
        this.target = target;
        this.value = value;
    }
}

/*
 * Component with a one-shot initialization step. The constructor notifies the host of pre-init.
 * initialize runs the subclass hook, notifies the host of post-init, and only then sets the flag,
 * so a throw in either step leaves the component retryable. A second successful initialize throws.
 * requireInitialized lets methods guard against use before that point.
 */
package unnamed;

public abstract class InitializableComponent extends ComponentBase {
    public boolean initialized;

    public abstract boolean onInitialize();

    public InitializableComponent(ComponentHost host) {
        super(host);
        this.host.onPreInit();
    }

    public final void requireInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (!this.initialized) {
            onInitialize();
            this.host.onPostInit();
            this.initialized = true;
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }

    public final boolean isInitialized() {
        return this.initialized;
    }
}

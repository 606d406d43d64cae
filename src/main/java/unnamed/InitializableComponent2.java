/*
 * Base class that gives a ClientConfig-backed component a one-time initialization step. The
 * constructor reports creation to the component. initialize and forceInitialize both throw
 * IllegalStateException on a second run, and report onComponentInitialized before setting the
 * flag.
 */
package unnamed;

public abstract class InitializableComponent2 extends ComponentDelegate {
    public InitializableComponent2(ClientConfig component) {
        super(component);
        this.component.onComponentCreated();
    }

    public boolean initialized;

    public final void initialize() {
        if (initialized) throw new IllegalStateException("Can't initialize twice");
        if (!canInitialize()) {
            component.onComponentInitialized();
            initialized = true;
        }
    }

    /**
     * Hook run only by forceInitialize, before the component is notified; empty by default.
     */
    public void prepare() {

    }

    public final void forceInitialize() {
        if (initialized) throw new IllegalStateException("Can't initialize twice");
        prepare();
        component.onComponentInitialized();
        initialized = true;
    }

    public final void checkInitialized() {
        if (!isInitialized()) throw new IllegalStateException("Not initialized");
    }

    public final boolean isInitialized() {
        return initialized ? true : false;
    }

    public abstract boolean canInitialize();
}

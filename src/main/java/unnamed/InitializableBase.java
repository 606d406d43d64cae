/*
 * Base for client components that track one-time initialization, with the flag shared by every
 * path. Construction registers the component with the client. initialize runs onInitialize, tells
 * the client the component is initialized and sets the flag, and a second call throws.
 * initializeIfSupported also throws once initialized; otherwise, only when canInitialize returns
 * false, it marks the component initialized without running onInitialize, and it does nothing when
 * canInitialize returns true.
 */
package unnamed;

public abstract class InitializableBase extends ClientComponent {
    public abstract boolean canInitialize();

    public void onInitialize() {

    }

    public boolean initialized;

    public InitializableBase(ClientConfig config) {
        super(config);
        client.registerComponent();
    }

    public final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initializeIfSupported() {
        if(!initialized){
            if(!canInitialize()){
                client.markComponentInitialized();
                initialized = true;
            }
        }else{
            throw new IllegalStateException("Can't initialize twice");
        }
    }

    public final void initialize() {
        if(!initialized){
            onInitialize();
            client.markComponentInitialized();
            initialized = true;
        }else{
            throw new IllegalStateException("Can't initialize twice");
        }
    }

    public final boolean isInitialized() {
        return initialized;
    }
}

/*
 * Declares the loader manager contract; getInstance builds a new LoaderManagerImpl for an owner
 * that is both a LifecycleOwner and a ViewModelStoreOwner, handing it the owner's ViewModelStore.
 */
package unnamed;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class LoaderManager {
    @Deprecated
    public abstract void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] args);

    public abstract void destroyResources();

    public static <T extends LifecycleOwner & ViewModelStoreOwner> LoaderManager getInstance(T owner) {
        return new LoaderManagerImpl(owner, owner.getViewModelStore());
    }
}

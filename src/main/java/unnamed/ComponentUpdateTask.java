/*
 * Runnable that, when run, passes the listener's host and the stored component name to
 * ComponentHost.onComponent, so the call can be handed to any executor or queue.
 */
package unnamed;

import android.content.ComponentName;

public final class ComponentUpdateTask implements Runnable {
    public final ComponentListener target;
    public final ComponentName componentName;

    public ComponentUpdateTask(ComponentListener listener, ComponentName componentName) {
        this.target = listener;
        this.componentName = componentName;
    }

    @Override
    public final void run() {
        ComponentHost.onComponent(this.target.host, this.componentName);
    }
}

package com.jalvetec.app.utils.arch;

import unnamed.AutoClearedValue;
import unnamed.Lifecycle;
import unnamed.LifecycleObserver;
import unnamed.OnLifecycleEvent;

/**
 * Observer tied to one AutoClearedValue; autoClearedValue must be set before the owner reaches
 * ON_DESTROY.
 */
public final class AutoClearedValue$1 implements LifecycleObserver {
    public AutoClearedValue autoClearedValue;

    // Drops the held value once the lifecycle owner is destroyed
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        AutoClearedValue.setValue(autoClearedValue, null);
    }
}

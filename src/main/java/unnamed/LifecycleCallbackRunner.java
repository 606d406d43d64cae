/*
 * Calls a lifecycle callback's stage methods f, j, h, k and g in that order, each only when the
 * fragment's lifecycle state has reached its threshold: above 0 for the first, then at least 2
 * through 5.
 */
package unnamed;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class LifecycleCallbackRunner implements Runnable {
  public final LifecycleFragmentImpl helper;
  public final LifecycleCallback lifecycleCallback;
  public final String bundleKey;

  public LifecycleCallbackRunner(LifecycleFragmentImpl fragment, LifecycleCallback lifecycleCallback, String key) {
    this.helper = fragment;
    this.lifecycleCallback = lifecycleCallback;
    this.bundleKey = key;
  }

  @Override
  public final void run() {
    if (LifecycleFragmentImpl.getLifecycleState(this.helper) > 0) {
      // The first call receives the bundle saved under bundleKey, or null when the fragment has no
      // saved state.
      this.lifecycleCallback.f(LifecycleFragmentImpl.getSavedState(this.helper) != null ? LifecycleFragmentImpl.getSavedState(this.helper).getBundle(this.bundleKey) : null);
    }
    // The state is reread before each step; state 3 runs the first three calls and skips k and g.
    if (LifecycleFragmentImpl.getLifecycleState(this.helper) >= 2) {
      this.lifecycleCallback.j();
    }
    if (LifecycleFragmentImpl.getLifecycleState(this.helper) >= 3) {
      this.lifecycleCallback.h();
    }
    if (LifecycleFragmentImpl.getLifecycleState(this.helper) >= 4) {
      this.lifecycleCallback.k();
    }
    if (LifecycleFragmentImpl.getLifecycleState(this.helper) >= 5) {
      this.lifecycleCallback.g();
    }
  }
}

/*
 * Reads a flag value for the service's app id, stores it in a shared AtomicReference and wakes a
 * thread waiting on that reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SyncResultRunnable implements Runnable {
  public final MeasurementHelper helper;
  public final AtomicReference result;

  public SyncResultRunnable(MeasurementHelper measurementHelper, AtomicReference atomicReference) {
    this.helper = measurementHelper;
    this.result = atomicReference;
  }

  @Override
  public final void run() {
    synchronized (this.result) {
      try {
        this.result.set(this.helper.service.getConfig().getFlagValue(this.helper.service.getIdentity().getAppId(), Flags2.SYNC_FLAG));
      } finally {
        // notify runs in finally, so a waiter wakes even if the lookup throws; in that case the
        // reference keeps its earlier value.
        this.result.notify();
      }
    }
  }
}

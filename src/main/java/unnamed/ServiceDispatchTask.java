/*
 * Captures a helper, a bundle, two item records and a time when constructed. When run, it passes
 * them unchanged to the static MediaServiceHelper.dispatch, so that call can be queued and
 * executed later on whichever thread runs the task.
 */
package unnamed;

import android.os.Bundle;

public final class ServiceDispatchTask implements Runnable {
    public final Bundle bundle;
    public final ItemRecord firstRecord;
    public final ItemRecord secondRecord;
    public final MediaServiceHelper helper;
    public final long time;

    public ServiceDispatchTask(MediaServiceHelper helper, Bundle bundle, ItemRecord firstRecord, ItemRecord secondRecord, long time) {
        this.helper = helper;
        this.bundle = bundle;
        this.firstRecord = firstRecord;
        this.secondRecord = secondRecord;
        this.time = time;
    }

    @Override
    public final void run() {
        MediaServiceHelper.dispatch(this.helper, this.bundle, this.firstRecord, this.secondRecord, this.time);
    }
}

/*
 * Sets the shared flag from ContentChangeTracker to true whenever observed content changes.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {

    public ContentChangeObserver(Handler handler) {
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        ContentChangeTracker.getFlag().set(true);
    }
}

/*
 * Forwards each onChange(boolean) callback to the ChangeNotifier's notifyChange, whatever the
 * selfChange flag holds.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class ContentChangeObserver2 extends ContentObserver {
    public final ChangeNotifier notifier;

    public ContentChangeObserver2(ChangeNotifier changeNotifier, Handler handler) {
        super(null);
        this.notifier = changeNotifier;
    }

    @Override
    public final void onChange(boolean z) {
        this.notifier.notifyChange();
    }
}

/*
 * Three yes-or-no checks a caller can run on one Disposable.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface ItemFilter {
    boolean isEligible(Disposable item);

    boolean isVisible(Disposable item);

    boolean isSelectable(Disposable item);
}

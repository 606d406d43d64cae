/*
 * Holds a lazily created list of child disposables so they can all be released together. dispose
 * sets the volatile flag and detaches the list while holding the lock, then disposes each child
 * outside the lock. Once it is disposed, add disposes a new item at once and returns false, while
 * delete and remove return false. Each mutating path checks the flag once without the lock and
 * again inside synchronized.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class CompositeDisposable implements Disposable2, ItemFilter {

    /**
     * Null until the first add and set back to null by dispose. It is only read or changed while
     * holding this object's monitor.
     */
    public List<Disposable2> disposables;

    /**
     * Volatile so the checks done without the lock see a dispose made on another thread. It is
     * only written while holding the lock.
     */
    public volatile boolean disposed;

    public CompositeDisposable() {
    }

    @Override
    public boolean remove(Disposable2 disposable) {
        // Only an item that was actually removed is disposed. delete alone removes the item
        // without disposing it.
        if (delete(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean add(Disposable2 disposable) {
        ObjectHelper.requireNonNull(disposable, "d is null");
        if (!disposed) {
            synchronized (this) {
                // The flag is checked again here because dispose may have run between the unlocked
                // check and taking the lock.
                if (!disposed) {
                    List<Disposable2> ds = disposables;
                    if (ds == null) {
                        ds = new LinkedList<Disposable2>();
                        disposables = ds;
                    }

                    ds.add(disposable);

                    return true;
                }
            }
        }

        // Reached only after the composite is disposed. The item is disposed at once so it is not
        // left running.
        disposable.dispose();
        return false;
    }

    @Override
    public boolean delete(final Disposable2 disposable) {
        ObjectHelper.requireNonNull(disposable, "Disposable item is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            List<Disposable2> set = this.disposables;
            // LinkedList.remove drops the first equal entry only, so an item added twice needs two
            // removals.
            if (set == null || !set.remove(disposable)) {
                return false;
            }
        }

        return true;
    }

    public void disposeAll(List<Disposable2> set) {
        if (set == null) {
            return;
        }

        List<Throwable> errors = null;

        // Every child is disposed even after an earlier one throws. Non-fatal errors are collected
        // and rethrown at the end.
        for (Disposable2 disposable : set) {
            try {
                disposable.dispose();
            } catch (Throwable ex) {
                // Fatal errors are rethrown at once, which stops the loop.
                Exceptions.throwIfFatal(ex);
                if (errors == null) {
                    errors = new ArrayList<Throwable>();
                }
                errors.add(ex);
            }
        }

        if (errors != null) {
            // A single error is rethrown on its own through ExceptionHelper.wrapOrThrow. Several
            // errors are combined into one CompositeException.
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        List<Disposable2> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            set = disposables;
            // The list is detached while holding the lock, so disposeAll runs children's dispose
            // without holding the monitor.
            disposables = null;
        }

        disposeAll(set);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}

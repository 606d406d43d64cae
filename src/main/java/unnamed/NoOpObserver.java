/*
 * Provides one shared observer that ignores every change, so callers can keep a LiveData active
 * without reacting to it.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class NoOpObserver<T> implements Observer<Object> {
  public static final NoOpObserver INSTANCE = new NoOpObserver<>();

  public NoOpObserver() {}

  @Override
  public final void onChanged(Object it) {}
}

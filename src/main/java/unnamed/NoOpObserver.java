package unnamed;

import androidx.lifecycle.Observer;

/** Observer that ignores every value. */
public final class NoOpObserver<T> implements Observer<LoadingState> {
  /**
   * Holds no state, so one shared instance serves every caller.
   */
  public static final NoOpObserver INSTANCE = new NoOpObserver<>();

  public NoOpObserver() {}

  @Override
  public final void onChanged(LoadingState it) {}
}

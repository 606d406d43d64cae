/*
 * A shared Boolean LiveData observer whose onChanged has an empty body, so attaching it keeps a
 * LiveData observed without acting on its values.
 */
package unnamed;

import androidx.lifecycle.Observer;

// Ignores every value it receives.
public final class EmptyObserver<T> implements Observer<Boolean> {
   public static final EmptyObserver INSTANCE = new EmptyObserver<>();


   @Override
   public final void onChanged(Boolean value) {}
}

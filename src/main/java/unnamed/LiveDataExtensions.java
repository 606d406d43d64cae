package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/** Observation of one-off results (alert button presses): the observer sees each value set while the owner is active. */
public final class LiveDataExtensions {
    private LiveDataExtensions() {
    }

    public static <T> void observeEvent(LiveData<T> liveData, LifecycleOwner owner, Observer<? super T> observer) {
        liveData.observe(owner, observer);
    }
}

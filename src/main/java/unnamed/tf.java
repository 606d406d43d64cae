package unnamed;

/** Stands for androidx.lifecycle.MutableLiveData under the name the code uses. */
public class tf<T> extends androidx.lifecycle.MutableLiveData<T> {
    public tf() {
        super();
    }

    public tf(T value) {
        super(value);
    }
}

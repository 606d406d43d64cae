package unnamed;

/** Stands for androidx.lifecycle.Observer under the name the code uses. */
public interface uf<T> extends androidx.lifecycle.Observer<T> {
}

package unnamed;

/** A Dagger factory (dagger.internal.Factory): a Provider that builds its value. */
public interface Factory<T> extends javax.inject.Provider<T> {
}

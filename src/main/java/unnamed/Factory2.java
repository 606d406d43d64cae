package unnamed;

/** Stands for dagger.internal.Factory: a javax.inject.Provider that builds a new instance on each get(). */
public interface Factory2<T> extends javax.inject.Provider<T> {
}

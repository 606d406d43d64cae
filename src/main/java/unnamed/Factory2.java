package unnamed;

/** The same Dagger factory under a second name (dagger.internal.Factory). */
public interface Factory2<T> extends Factory<T> {
}

package unnamed;

/** Stands for kotlin.sequences.Sequence under the name the code uses; a subtype of it. */
public interface Sequence<T> extends kotlin.sequences.Sequence<T> {
}

package unnamed;

/** Stands for kotlin.Lazy under the name the code uses; a subtype of it. */
public interface Lazy<T> extends kotlin.Lazy<T> {
}

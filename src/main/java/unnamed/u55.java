package unnamed;

/** Stands for kotlin.jvm.functions.Function0 under the name the code uses. */
public interface u55<R> extends kotlin.jvm.functions.Function0<R> {
}

package unnamed;

/** Stands for kotlin.jvm.functions.Function0 under the name the code uses; c is invoke. */
public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
    default R c() {
        return invoke();
    }
}

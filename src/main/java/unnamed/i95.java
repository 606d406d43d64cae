package unnamed;

/** Stands for kotlin.jvm.functions.Function0 under the name the code uses; c is invoke. */
public interface i95<R> extends kotlin.jvm.functions.Function0<R> {
    R c();

    @Override
    default R invoke() {
        return c();
    }
}

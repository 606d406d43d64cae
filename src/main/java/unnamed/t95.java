package unnamed;

/** Stands for kotlin.jvm.functions.Function1 under the name the code uses; h is invoke. */
public interface t95<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R h(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return h(p1);
    }
}

package unnamed;

/**
 * Stands for kotlin.jvm.functions.Function1 under the name the code uses; h is invoke. An
 * implementation gives either h or invoke; each calls the other.
 */
public interface ActionBlock<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    default R h(P1 p1) {
        return invoke(p1);
    }

    @Override
    default R invoke(P1 p1) {
        return h(p1);
    }
}

package unnamed;

/** Stands for kotlin.jvm.functions.Function1 under a second name the code uses (see ActionBlock). */
public interface ParamCallback<P1, R> extends ActionBlock<P1, R> {
}

package unnamed;

/** A one-argument callback of the adapters (kotlin Function1 under the name the code uses). */
public interface ParamCallback<P, R> extends kotlin.jvm.functions.Function1<P, R> {
}

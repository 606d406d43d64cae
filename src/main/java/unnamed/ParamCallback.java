package unnamed;

/** A one-argument callback (kotlin's Function1 shape) under the name the code uses. */
public interface ParamCallback<P, R> {
    R invoke(P param);
}

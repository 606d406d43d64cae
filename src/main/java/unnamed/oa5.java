package unnamed;

/** Stands for kotlin.jvm.internal.FunctionReferenceImpl under the name the code uses; k is the bound receiver. */
public class oa5 extends kotlin.jvm.internal.FunctionReferenceImpl {
    public final Object k;

    public oa5(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.k = receiver;
    }
}

package unnamed;

/** Stands for kotlin.jvm.internal.PropertyReference1Impl under the name the code uses; a subclass of it that is also an nc5. */
public class bb5 extends kotlin.jvm.internal.PropertyReference1Impl implements nc5 {
    public bb5(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}

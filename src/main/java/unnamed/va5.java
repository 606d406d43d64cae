package unnamed;

/** Stands for kotlin.jvm.internal.MutablePropertyReference1Impl under the name the code uses; a subclass of it that is also an nc5. */
public class va5 extends kotlin.jvm.internal.MutablePropertyReference1Impl implements nc5 {
    public va5(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}

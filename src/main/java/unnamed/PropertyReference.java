package unnamed;

/** Stands for kotlin.jvm.internal.PropertyReference1Impl under the name the code uses. */
public class PropertyReference extends kotlin.jvm.internal.PropertyReference1Impl {
    public PropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}

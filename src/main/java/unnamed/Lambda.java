package unnamed;

/** Stands for kotlin.jvm.internal.Lambda under the name the code uses; a subclass of it. */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}

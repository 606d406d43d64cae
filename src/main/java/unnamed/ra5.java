package unnamed;

/** Stands for kotlin.jvm.internal.Lambda under the name the code uses; a subclass of it. */
public abstract class ra5<R> extends kotlin.jvm.internal.Lambda<R> {
    public ra5(int arity) {
        super(arity);
    }
}

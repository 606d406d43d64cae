package unnamed;

/** Stands for kotlin.properties.Delegates under the name the code uses; the code only reads its instance, as INSTANCE or a. */
public final class Delegates {
    public static final Delegates INSTANCE = new Delegates();
    public static final Delegates a = INSTANCE;

    private Delegates() {
    }
}

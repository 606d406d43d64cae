package unnamed;

/** Stands for kotlin.LazyThreadSafetyMode under the name the code uses; its constant is the real one. */
public final class d65 {
    public static final kotlin.LazyThreadSafetyMode NONE = kotlin.LazyThreadSafetyMode.NONE;

    private d65() {
    }
}

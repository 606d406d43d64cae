package unnamed;

/** Stands for kotlin.coroutines.EmptyCoroutineContext under the name the code uses; i is its INSTANCE. */
public final class h85 {
    public static final kotlin.coroutines.EmptyCoroutineContext i = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private h85() {
    }
}

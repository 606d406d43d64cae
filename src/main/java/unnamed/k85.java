package unnamed;

/** Stands for kotlin.coroutines.intrinsics.IntrinsicsKt under the name the code uses; d is COROUTINE_SUSPENDED. */
public final class k85 {
    private k85() {
    }

    public static Object d() {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}

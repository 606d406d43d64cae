package unnamed;

/** Stands for kotlin.collections.ArraysKt under the name the code uses; m is contains. */
public final class y65 {
    private y65() {
    }

    public static <T> boolean m(T[] array, T element) {
        return kotlin.collections.ArraysKt.contains(array, element);
    }
}

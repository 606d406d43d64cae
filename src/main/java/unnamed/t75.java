package unnamed;

/** Stands for kotlin.collections.MapsKt under the name the code uses; a is mapCapacity. */
public final class t75 {
    private t75() {
    }

    public static int a(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}

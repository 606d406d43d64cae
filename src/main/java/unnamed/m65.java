package unnamed;

/** Stands for kotlin.TuplesKt under the name the code uses; a is to. */
public final class m65 {
    private m65() {
    }

    public static <A, B> kotlin.Pair<A, B> a(A first, B second) {
        return kotlin.TuplesKt.to(first, second);
    }
}

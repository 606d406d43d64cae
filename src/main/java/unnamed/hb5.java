package unnamed;

/**
 * Stands for kotlin.jvm.internal.Reflection under the name the code uses; e is mutableProperty1, g property1.
 * Without kotlin-reflect the real calls return their argument, which is an nc5.
 */
public final class hb5 {
    private hb5() {
    }

    public static nc5 e(va5 reference) {
        Object property = kotlin.jvm.internal.Reflection.mutableProperty1(reference);
        return property instanceof nc5 ? (nc5) property : reference;
    }

    public static nc5 g(bb5 reference) {
        Object property = kotlin.jvm.internal.Reflection.property1(reference);
        return property instanceof nc5 ? (nc5) property : reference;
    }
}

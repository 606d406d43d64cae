package unnamed;

/** Stands for kotlin.LazyKt under the name the code uses; a is lazy(mode, initializer), b is lazy(initializer). */
public final class c65 {
    private c65() {
    }

    public static <T> a65<T> a(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return wrap(kotlin.LazyKt.lazy(mode, initializer));
    }

    public static <T> a65<T> b(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return wrap(kotlin.LazyKt.lazy(initializer));
    }

    private static <T> a65<T> wrap(final kotlin.Lazy<T> lazy) {
        return new a65<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }
}

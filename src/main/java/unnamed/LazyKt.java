package unnamed;

/** Stands for kotlin.LazyKt under the name the code uses; hands each call on to it (a is lazy(mode, initializer)). */
public final class LazyKt {
    private LazyKt() {
    }

    public static <T> Lazy<T> lazy(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return wrap(kotlin.LazyKt.lazy(initializer));
    }

    public static <T> Lazy<T> lazy(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return wrap(kotlin.LazyKt.lazy(mode, initializer));
    }

    public static <T> Lazy<T> a(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return lazy(mode, initializer);
    }

    private static <T> Lazy<T> wrap(final kotlin.Lazy<T> lazy) {
        return new Lazy<T>() {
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

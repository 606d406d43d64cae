package unnamed;

import kotlin.jvm.functions.Function0;

public interface Supplier<R> extends Function0<R> {
    /**
     * On item click AutoPlayAdapter calls this and ignores the result.
     */
    default R get() {
        return invoke();
    }

    /** A supplier that gives get() (as SearchAdapterProvider) is invoked through it. */
    @Override
    default R invoke() {
        return get();
    }
}

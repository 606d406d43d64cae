package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

public final class ConsumeOnceSequence<T> implements rc5<T> {
    public ConsumeOnceSequence(rc5<? extends T> sequence) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.sourceRef = new AtomicReference<rc5<T>>((rc5<T>) sequence);
    }

    @Override
    public Iterator<T> iterator() {
        // getAndSet lets exactly one caller take the source, even across threads; every later call
        // throws.
        rc5<T> source = this.sourceRef.getAndSet(null);
        if (source == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return source.iterator();
    }

    public final AtomicReference<rc5<T>> sourceRef;
}

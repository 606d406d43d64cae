/*
 * Wraps a Kotlin sequence so that it can be iterated once: the source sits in an atomic reference
 * that the first iterator call clears.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

public final class ConsumeOnceSequence<T> implements Sequence<T> {
    public ConsumeOnceSequence(Sequence<? extends T> sequence) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.sourceRef = new AtomicReference<Sequence<T>>((Sequence<T>) sequence);
    }

    @Override
    public Iterator<T> iterator() {
        // getAndSet swaps in null atomically, so of two concurrent callers only one gets the
        // source, and every later call throws.
        Sequence<T> source = this.sourceRef.getAndSet(null);
        if (source == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return source.iterator();
    }

    public final AtomicReference<Sequence<T>> sourceRef;
}

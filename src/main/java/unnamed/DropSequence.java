/*
 * Lazily skips the first count elements of a source sequence and yields the rest. Chained drops
 * merge into one wrapper over the original source by adding their counts. Each iterator call
 * creates its own source iterator and skip counter, so the sequence can be iterated again.
 * Skipping waits until the first hasNext or next, and a source shorter than count yields nothing.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;

public final class DropSequence<T> implements Sequence<T>, DropTakeSequence<T> {
    public final Sequence<T> source;
    public final int count;

    public DropSequence(Sequence<? extends T> sequence, int n) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.source = (Sequence<T>) sequence;
        this.count = n;
        // A negative count such as -1 fails with "count must be non-negative, but was -1."
        if (!(this.count >= 0)) {
            String message = "count must be non-negative, but was "
                    + this.count + '.';
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public Sequence<T> drop(int n) {
        // drop(3) then drop(2) gives one DropSequence over the source with count 5; if the sum
        // overflows int and turns negative, this sequence is wrapped instead.
        int n2 = this.count + n;
        return n2 < 0 ?
                new DropSequence<T>(this, n) : new DropSequence<T>(this.source, n2);
    }

    @Override
    public Iterator<T> iterator() {

        final class DropIterator implements Iterator<T>, KMappedMarker {
            public final Iterator<T> iterator = DropSequence.this.source.iterator();

            public int remaining = DropSequence.this.count;

            // skips the leading elements on first access
            public final void skipRemaining() {
                // Stops early when the source runs out, leaving remaining above zero; later calls
                // then just find hasNext false.
                while (DropIterator.this.remaining > 0 &&
                        DropIterator.this.iterator.hasNext()) {
                    DropIterator.this.iterator.next();
                    --DropIterator.this.remaining;
                }
            }

            public boolean hasNext() {
                skipRemaining();
                return iterator.hasNext();
            }

            public T next() {
                skipRemaining();
                return iterator.next();
            }

            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }

        return new DropIterator();
    }
}

package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SegmentPool {
    public static final SegmentPool INSTANCE = new SegmentPool();

    /** The maximum number of bytes to pool in a single bucket.  */
    public static final int MAX_SIZE;

    /** An empty segment. Used as a sentinel to indicate a bucket is checked out.  */
    public static final Segment EMPTY_SEGMENT;

    /** The number of buckets, always a power of two.  */
    public static final int BUCKET_COUNT;

    /** Buckets, each holding a linked list of pooled segments.  */
    public static final AtomicReference<Segment>[] hashBuckets;

    static {
        MAX_SIZE = 64 * 1024; // 64 KiB.
        EMPTY_SEGMENT = new Segment(new byte[0], 0, 0, false, false);
        // Compute the number of buckets, a power of two, closest to the number of processors.
        int numberOfBuckets = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
        // E.g. 4 processors: highestOneBit(7) = 4; 6 processors: highestOneBit(11) = 8.
        BUCKET_COUNT = numberOfBuckets;
        AtomicReference[] buckets = new AtomicReference[numberOfBuckets];
        for (int i = 0; i < numberOfBuckets; i++) {
            buckets[i] = new AtomicReference<>();
        }
        hashBuckets = buckets;
    }

    /** Returns [segment] to the pool of the current thread's bucket.  */
    public static final void recycle(Segment segment) {
        // Only a segment unlinked from any list may be pooled.
        if (!(segment.next == null && segment.prev == null)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (segment.shared) {
            return; // This segment cannot be recycled.
        }
        AtomicReference<Segment> bucket = INSTANCE.stripeForCurrentThread();
        Segment first = bucket.get();
        if (first == EMPTY_SEGMENT) {
            return; // A take() is in progress.
        }
        // The head segment's limit tracks the number of bytes pooled in this bucket.
        int firstLimit;
        if (first != null) {
            firstLimit = first.limit;
        } else {
            firstLimit = 0;
        }
        if (firstLimit >= MAX_SIZE) {
            return; // The pool for this bucket is full.
        }
        segment.next = first;
        segment.pos = 0;
        // Each pooled segment adds 8192 bytes, so a bucket holds at most 65536 / 8192 = 8
        // segments.
        firstLimit += 8192;
        segment.limit = firstLimit;

        // If we lost a race either to another recycle() or to a take(), give up and let GC happen.
        if (!bucket.compareAndSet(first, segment)) {
            // Unlink so the dropped segment keeps no reference into the pool.
            segment.next = null;
        }
    }

    /** Takes a segment from the pool if one is available, otherwise returns a new one.  */
    public static final Segment take() {
        AtomicReference<Segment> bucket = INSTANCE.stripeForCurrentThread();
        Segment emptySegment = EMPTY_SEGMENT;
        // Swapping in EMPTY_SEGMENT locks the bucket: concurrent recycle() calls drop their
        // segment and other take() calls allocate.
        Segment firstSegment = bucket.getAndSet(emptySegment);

        if (firstSegment == emptySegment) {
            // We lost the race for the first segment in this bucket. Expect a pool miss.
            return new Segment();
        }
        if (firstSegment == null) {
            // We claimed the bucket but it was empty. Replace it with null.
            bucket.set(null);
            return new Segment();
        }
        // Take the next segment in the bucket.
        bucket.set(firstSegment.next);
        firstSegment.next = null;
        // limit held the pool byte count; resetting it makes the segment start empty.
        firstSegment.limit = 0;
        return firstSegment;
    }

    /** Picks a bucket for the current thread.  */
    public final AtomicReference<Segment> stripeForCurrentThread() {
        Thread thread = Thread.currentThread();
        // Masking works only because BUCKET_COUNT is a power of two; thread id 13 with 4 buckets
        // gives index 1.
        int index = (int) (thread.getId() & BUCKET_COUNT - 1L);
        return hashBuckets[index];
    }
}

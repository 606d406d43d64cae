/*
 * Runs a decoder on its own thread with fixed pools of input and output buffers. The client
 * dequeues an input buffer, fills it and queues it. The decode thread takes a queued input once an
 * output buffer is free, decodes through decodeBuffer outside the lock, and queues the result for
 * dequeueOutputBuffer. Every shared field is guarded by lock, and the decode thread waits on lock
 * until there is work or a release. A decode failure is stored and rethrown on the client's next
 * queue or dequeue call.
 */
package unnamed;

import java.util.ArrayDeque;

public abstract class SimpleDecoder<I extends InputBuffer, O extends OutputBuffer, E extends DecodingException> implements MediaDecoder<I, O, E> {
    /**
     * The number of free input buffers. availableInputBuffers works as a stack, so index count-1
     * is the next buffer handed out.
     */
    public int availableInputBufferCount;

    public int availableOutputBufferCount;

    /**
     * The input buffer handed out by dequeueInputBuffer and not yet queued; at most one is out at
     * a time.
     */
    public I currentInputBuffer;

    /**
     * The first decode failure. Once it is set, queue and dequeue calls rethrow it.
     */
    public E exception;

    /**
     * Set by flush. The decode thread reads and clears it to reset decodeBuffer and to drop output
     * that was being decoded.
     */
    public boolean flushed;

    public final Object lock = new Object();

    public final Thread decodeThread;

    public boolean released;

    /**
     * The number of decode-only outputs dropped since the last queued output; it is handed on to
     * the next queued output.
     */
    public int skippedOutputBufferCount;

    public final I[] availableInputBuffers;

    public final ArrayDeque<I> queuedInputBuffers;

    public final ArrayDeque<O> queuedOutputBuffers;

    public final O[] availableOutputBuffers;

    public SimpleDecoder(I[] inputBuffers, O[] outputBuffers) {
        this.queuedInputBuffers = new ArrayDeque<>();
        this.queuedOutputBuffers = new ArrayDeque<>();
        this.availableInputBuffers = inputBuffers;
        this.availableInputBufferCount = inputBuffers.length;
        // Buffers are made by the subclass here, during the superclass constructor, before any
        // subclass field initializers have run.
        for (int i = 0; i < this.availableInputBufferCount; i++)
            this.availableInputBuffers[i] = createInputBuffer();
        this.availableOutputBuffers = outputBuffers;
        this.availableOutputBufferCount = outputBuffers.length;
        for (int i = 0; i < this.availableOutputBufferCount; i++)
            this.availableOutputBuffers[i] = createOutputBuffer();
        this.decodeThread = new Thread("ExoPlayer:SimpleDecoder") {
            @Override
            public void run() {
                SimpleDecoder.decodeLoop(SimpleDecoder.this);
            }
        };
        // The thread starts at once but waits on lock until input is queued.
        this.decodeThread.start();
    }

    // Entry point of the decode thread.
    public static void decodeLoop(SimpleDecoder<?, ?, ?> decoder) {
        decoder.runDecoder();
    }

    public final boolean canDecode() {
        // There is work only when there is both a queued input and a free output buffer.
        return (!this.queuedInputBuffers.isEmpty() && this.availableOutputBufferCount > 0);
    }

    public final boolean decodeNextBuffer() throws InterruptedException {
        I inputBuffer;
        O outputBuffer;
        boolean resetDecoder;
        synchronized (this.lock) {
            // A loop rather than a single wait, so a wakeup without work or release just waits
            // again.
            while (!this.released && !canDecode())
                this.lock.wait();
            if (this.released)
                return false;
            inputBuffer = this.queuedInputBuffers.removeFirst();
            // Pops the top free output buffer off the stack.
            outputBuffer = this.availableOutputBuffers[--this.availableOutputBufferCount];
            // Reading and clearing flushed together under the lock ties the reset to exactly the
            // first buffer after a flush.
            resetDecoder = this.flushed;
            this.flushed = false;
        }
        if (inputBuffer.isEndOfStream()) {
            // The end-of-stream input is never passed to decodeBuffer; its output only gets a
            // flag.
            outputBuffer.addFlag(4);
        } else {
            if (inputBuffer.isDecodeOnly())
                outputBuffer.addFlag(-2147483648);
            E decodeException;
            // Decoding runs without the lock, so the client can queue and dequeue meanwhile.
            try {
                decodeException = decodeBuffer(inputBuffer, outputBuffer, resetDecoder);
            } catch (RuntimeException runtimeException) {
                // Runtime errors and out-of-memory errors become the decoder's own exception type
                // instead of escaping the thread.
                decodeException = createUnexpectedDecodeException(runtimeException);
            } catch (OutOfMemoryError outOfMemoryError) {
                decodeException = createUnexpectedDecodeException(outOfMemoryError);
            }
            if (decodeException != null) {
                synchronized (this.lock) {
                    this.exception = decodeException;
                    // Returning false ends runDecoder's loop, so no further buffers are decoded.
                    return false;
                }
            }
        }
        synchronized (this.lock) {
            // A flush during decoding makes this output stale, so it is released instead of
            // queued.
            if (this.flushed) {
                outputBuffer.release();
            } else if (outputBuffer.isDecodeOnly()) {
                // Example: three decode-only outputs in a row followed by a normal one give that
                // one a count of 3, and the counter resets to 0.
                this.skippedOutputBufferCount++;
                outputBuffer.release();
            } else {
                outputBuffer.skippedOutputBufferCount = this.skippedOutputBufferCount;
                this.skippedOutputBufferCount = 0;
                this.queuedOutputBuffers.addLast(outputBuffer);
            }
            // The input goes back to the pool only after its output has been handled.
            recycleInputBuffer(inputBuffer);
            return true;
        }
    }

    public final void maybeNotifyDecodeLoop() {
        // notify is enough because only the decode thread ever waits on lock.
        if (canDecode())
            this.lock.notify();
    }

    public final void maybeThrowException() {
        try {
            E exception = this.exception;
            if (exception != null)
                throw exception;
        } catch (Throwable thrown) {
            // rethrow lets a checked E pass through a method that declares no throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * The caller must hold lock. The buffer is cleared, then pushed onto the top of the free
     * stack.
     */
    public final void recycleInputBuffer(I inputBuffer) {
        inputBuffer.clear();
        I[] arrayOfI = this.availableInputBuffers;
        int i = this.availableInputBufferCount;
        this.availableInputBufferCount = i + 1;
        arrayOfI[i] = inputBuffer;
    }

    public final void recycleOutputBuffer(O outputBuffer) {
        outputBuffer.clear();
        O[] arrayOfO = this.availableOutputBuffers;
        int i = this.availableOutputBufferCount;
        this.availableOutputBufferCount = i + 1;
        arrayOfO[i] = outputBuffer;
    }

    public final void runDecoder() {
        try {
            while (decodeNextBuffer());
        } catch (InterruptedException interruptedException) {
            // An interrupt of the decode thread becomes an unchecked failure that ends the thread.
            throw new IllegalStateException(interruptedException);
        }
    }

    @Override
    public void release() {
        synchronized (this.lock) {
            // Setting released and then notifying wakes a waiting decode loop, which returns false
            // and ends.
            this.released = true;
            this.lock.notify();
        }
        try {
            // Waits for the decode thread to end. If this wait is interrupted, the interrupt flag
            // is restored and release returns early.
            this.decodeThread.join();
        } catch (InterruptedException interruptedException) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public final void queueInputBuffer(I inputBuffer) {
        synchronized (this.lock) {
            maybeThrowException();
            // Only the buffer most recently handed out by dequeueInputBuffer may be queued.
            Conditions.checkArgument((inputBuffer == this.currentInputBuffer));
            this.queuedInputBuffers.addLast(inputBuffer);
            maybeNotifyDecodeLoop();
            // Cleared so the next dequeueInputBuffer passes its state check.
            this.currentInputBuffer = null;
            return;
        }
    }

    public void releaseOutputBuffer(O outputBuffer) {
        synchronized (this.lock) {
            // Returning a consumed output can unblock a decode thread that is waiting for a free
            // output.
            recycleOutputBuffer(outputBuffer);
            maybeNotifyDecodeLoop();
            return;
        }
    }

    public abstract I createInputBuffer();

    public abstract O createOutputBuffer();

    public abstract E createUnexpectedDecodeException(Throwable throwable);

    /**
     * Returns an exception to report a failure, or null on success. reset is true for the first
     * buffer after a flush.
     */
    public abstract E decodeBuffer(I inputBuffer, O outputBuffer, boolean reset);

    @Override
    public final I dequeueInputBuffer() {
        synchronized (this.lock) {
            maybeThrowException();
            // Dequeuing again before the previous buffer is queued fails this check.
            Conditions.checkState((this.currentInputBuffer == null));
            I inputBuffer;
            if (this.availableInputBufferCount == 0) {
                // Null when every input buffer is in use; currentInputBuffer is then null too.
                inputBuffer = null;
            } else {
                inputBuffer = this.availableInputBuffers[--this.availableInputBufferCount];
            }
            this.currentInputBuffer = inputBuffer;
            return inputBuffer;
        }
    }

    @Override
    public final O dequeueOutputBuffer() {
        synchronized (this.lock) {
            maybeThrowException();
            if (this.queuedOutputBuffers.isEmpty())
                return null;
            return this.queuedOutputBuffers.removeFirst();
        }
    }

    @Override
    public final void flush() {
        synchronized (this.lock) {
            // The decode thread will see flushed, drop any output it is producing, and reset for
            // its next buffer.
            this.flushed = true;
            this.skippedOutputBufferCount = 0;
            if (this.currentInputBuffer != null) {
                recycleInputBuffer(this.currentInputBuffer);
                this.currentInputBuffer = null;
            }
            // Queued inputs go back to the free pool without being decoded.
            while (!this.queuedInputBuffers.isEmpty())
                recycleInputBuffer(this.queuedInputBuffers.removeFirst());
            // Decoded outputs the client has not yet taken are released instead of delivered.
            while (!this.queuedOutputBuffers.isEmpty())
                this.queuedOutputBuffers.removeFirst().release();
            return;
        }
    }

    public final void setInitialInputBufferSize(int size) {
        boolean bool;
        // Allowed only while every input buffer is free, that is, before any has been dequeued.
        if (this.availableInputBufferCount == this.availableInputBuffers.length) {
            bool = true;
        } else {
            bool = false;
        }
        Conditions.checkState(bool);
        for (I inputBuffer : this.availableInputBuffers)
            inputBuffer.ensureCapacity(size);
    }

    // Throws the given throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

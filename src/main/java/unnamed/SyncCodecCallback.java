/*
 * Turns MediaCodec's asynchronous callbacks into state a caller can poll: input indices, output
 * indices with their BufferInfo, format changes and errors. Callbacks push into the queues, and
 * dequeueInputBuffer and dequeueOutputBuffer pull from them. The output index queue carries -2
 * entries that line up one-to-one with outputFormats, so format changes are seen in order among
 * buffers. Codec errors wait in pendingError until throwPendingError raises them. After flush, the
 * last queued format is reissued ahead of the next output buffer.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.util.ArrayDeque;

public final class SyncCodecCallback extends MediaCodec.Callback {
    public final ArrayDeque<MediaFormat> outputFormats = new ArrayDeque<>();
    public final ArrayDeque<MediaCodec.BufferInfo> outputInfos = new ArrayDeque<>();
    public final r71 outputIndices = new r71();
    public final r71 inputIndices = new r71();
    public IllegalStateException pendingError;
    public MediaFormat pendingFormat;
    public MediaFormat outputFormat;

    // -2 marks a format change in the output index queue
    public final void queueFormatChange(MediaFormat format) {
        this.outputIndices.a(-2);
        // Each -2 pushed here needs exactly one format, because dequeueOutputBuffer removes one
        // format for every -2 it reads.
        this.outputFormats.add(format);
    }

    public int dequeueInputBuffer() {
        // Returns -1 when d() reports true for the input index queue; otherwise it returns the
        // next index.
        if (this.inputIndices.d()) {
            return -1;
        }
        return this.inputIndices.e();
    }

    public int dequeueOutputBuffer(MediaCodec.BufferInfo bufferInfo) {
        if (this.outputIndices.d()) {
            return -1;
        }
        int index = this.outputIndices.e();
        if (index >= 0) {
            // Every nonnegative index was enqueued together with its BufferInfo, so this pop pairs
            // them. The fields are copied into the caller's object rather than handing out the
            // stored one.
            MediaCodec.BufferInfo info = this.outputInfos.remove();
            bufferInfo.set(info.offset, info.size, info.presentationTimeUs, info.flags);
        } else if (index == -2) {
            // outputFormat changes only when the -2 marker is consumed, so it reflects the format
            // in effect for the buffers already dequeued.
            this.outputFormat = this.outputFormats.remove();
        }
        return index;
    }

    public void flush() {
        // Keeps the newest queued format so it survives the clear below. If none is queued,
        // pendingFormat becomes null, dropping any format still pending from before.
        this.pendingFormat = this.outputFormats.isEmpty() ? null : this.outputFormats.getLast();
        this.inputIndices.b();
        this.outputIndices.b();
        this.outputInfos.clear();
        this.outputFormats.clear();
        this.pendingError = null;
    }

    public MediaFormat getOutputFormat() {
        MediaFormat mediaFormat = this.outputFormat;
        if (mediaFormat == null) {
            // Throws until a -2 entry has been dequeued at least once.
            throw new IllegalStateException();
        }
        return mediaFormat;
    }

    public void throwPendingError() {
        IllegalStateException illegalStateException = this.pendingError;
        // Cleared before throwing, so each stored error is raised only once.
        this.pendingError = null;
        if (illegalStateException != null) {
            throw illegalStateException;
        }
    }

    public void setPendingError(IllegalStateException illegalStateException) {
        this.pendingError = illegalStateException;
    }

    @Override
    public void onError(MediaCodec mediaCodec, MediaCodec.CodecException codecException) {
        setPendingError(codecException);
    }

    @Override
    public void onInputBufferAvailable(MediaCodec mediaCodec, int i) {
        this.inputIndices.a(i);
    }

    @Override
    public void onOutputBufferAvailable(MediaCodec mediaCodec, int i, MediaCodec.BufferInfo bufferInfo) {
        if (this.pendingFormat != null) {
            // Places the format retained by flush ahead of the first buffer that arrives after it.
            queueFormatChange(this.pendingFormat);
            this.pendingFormat = null;
        }
        this.outputIndices.a(i);
        this.outputInfos.add(bufferInfo);
    }

    @Override
    public void onOutputFormatChanged(MediaCodec mediaCodec, MediaFormat mediaFormat) {
        queueFormatChange(mediaFormat);
        // The new format supersedes anything retained by flush, so it is not queued twice.
        this.pendingFormat = null;
    }
}

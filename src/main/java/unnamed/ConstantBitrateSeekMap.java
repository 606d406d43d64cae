/*
 * Maps playback times to byte offsets, and back, for a stream with a fixed bitrate, rounding
 * positions down to whole blocks after a first offset. If the input length is unknown, it offers
 * only a seek to that first offset.
 */
package unnamed;

public class ConstantBitrateSeekMap implements av0 {

    public static long computeDurationUs(long dataSize, long firstFrameOffset, int bitrate) {
        // Bits after the offset over bits per second, in microseconds: 1,000,000 bytes at 128000
        // gives 62,500,000. A size below the offset gives 0, and a bitrate of 0 throws
        // ArithmeticException.
        return Math.max(0L, dataSize - firstFrameOffset) * 8L * 1000000L / bitrate;
    }

    public final long inputLength;
    public final long firstBlockOffset;
    public final long dataSize;
    public final long durationUs;
    public final int blockSize;
    public final int bitrate;

    public ConstantBitrateSeekMap(long inputLength, long firstBlockOffset, int bitrate, int blockSize) {
        this.inputLength = inputLength;
        this.firstBlockOffset = firstBlockOffset;
        // A block size of -1 becomes 1, so positions are then not rounded at all.
        this.blockSize = blockSize == -1 ? 1 : blockSize;
        this.bitrate = bitrate;
        if (inputLength == -1) {
            this.dataSize = -1;
            this.durationUs = -9223372036854775807L;
        } else {
            this.dataSize = inputLength - firstBlockOffset;
            this.durationUs = computeDurationUs(inputLength, firstBlockOffset, bitrate);
        }
    }

    public final long getBlockPosition(long timeUs) {
        // Bytes played by timeUs, floored to a block multiple: 1 s at 128000 is 16000 bytes, and
        // with 417-byte blocks index 38 gives 15846, which goes to k81.q with 0 and dataSize -
        // blockSize.
        long roughPosition = timeUs * this.bitrate / 8000000;
        long blockIndex = roughPosition / blockSize;
        long blockPosition = k81.q(blockIndex * blockSize, 0, this.dataSize - blockSize);
        return firstBlockOffset + blockPosition;
    }

    public long getTimeUsForPosition(long position) {
        return computeDurationUs(position, firstBlockOffset, bitrate);
    }

    // Seekable only when the input length is known.
    @Override
    public boolean e() {
        return dataSize != -1;
    }

    // Seek points around the given time in microseconds.
    @Override
    public av0.a i(long timeUs) {
        if (dataSize == -1) {
            return new av0.a(new bv0(0, firstBlockOffset));
        }
        long seekBlockPosition = getBlockPosition(timeUs);
        long seekTimeUs = getTimeUsForPosition(seekBlockPosition);
        bv0 seekPoint = new bv0(seekTimeUs, seekBlockPosition);
        // When the chosen block starts before the target and a further block fits in the input,
        // that next block is returned too, so the seek can land on either side of timeUs.
        if (seekTimeUs < timeUs && seekBlockPosition + blockSize < inputLength) {
            long ceilingBlockPosition = seekBlockPosition + blockSize;
            long ceilingTimeUs = getTimeUsForPosition(ceilingBlockPosition);
            bv0 ceilingSeekPoint = new bv0(ceilingTimeUs, ceilingBlockPosition);
            return new av0.a(seekPoint, ceilingSeekPoint);
        } else {
            return new av0.a(seekPoint);
        }
    }

    // Duration in microseconds.
    @Override
    public long j() {
        return durationUs;
    }
}

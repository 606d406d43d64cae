/*
 * Extracts a FLAC stream for the ExoPlayer extractor framework as a single audio track, one step
 * per read call. The state field picks the step: read ID3 metadata, peek the stream header,
 * consume the stream marker, parse metadata blocks into StreamInfo and publish the format, find
 * the first frame and publish a seek map, then emit frames. Frames are found by scanning a
 * 32768-byte buffer for the next valid frame header; bytes before that header go to the
 * TrackOutput, and the frame is committed with a timestamp taken from its sample number. init must
 * run before read, and seek either restarts parsing or hands control to a binary-search seeker.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;

import java.io.IOException;

public final class FlacExtractor implements Extractor {

    public static final ExtractorsFactory FACTORY = FlacExtractor::createFlacExtractors;

    public final boolean skipId3;
    public final FlacFrameReader.FrameHeaderHolder frameHeaderHolder;

    /**
     * Sized to hold the stream marker and the stream info block; filled in state 1 and later
     * passed to getFormat.
     */
    public final byte[] streamHeader;

    /**
     * Staging area for frame bytes: position marks the first byte not yet sent to the track, and
     * limit marks the end of the bytes read so far.
     */
    public final ParsableByteArray buffer;
    public int minFrameSize;

    public int firstFramePosition;
    public ExtractorOutput extractorOutput;
    public TrackOutput trackOutput;
    public FlacBinarySearchSeeker seeker;
    public StreamInfo streamInfo;
    public Metadata metadata;
    /**
     * Sample number of the frame being assembled; -1 means it must first be read from the input
     * after a seek.
     */
    public long sampleTimestamp;
    /**
     * Bytes of the current frame already passed to trackOutput.
     */
    public int bytesInFrame;

    // Current parsing step, 0 to 5, in the order of the cases in read().
    public int state;

    public FlacExtractor() {
        this(0);
    }

    public FlacExtractor(int flags) {
        streamHeader = new byte[42];
        // A flags value with bit 1 set turns on skipId3, and readId3Metadata receives its
        // negation.
        skipId3 = (flags & 1) != 0;
        buffer = new ParsableByteArray(new byte[32768], 0);
        frameHeaderHolder = new FlacFrameReader.FrameHeaderHolder();
        state = 0;
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        // Any ID3 data is peeked first, so that the stream marker check looks past a leading tag.
        FlacMetadataReader.peekId3Metadata(input, false);
        return FlacMetadataReader.checkStreamMarker(input);
    }

    @Override
    public void init(ExtractorOutput output) {
        extractorOutput = output;
        trackOutput = output.track(0, 1);
        extractorOutput.endTracks();
    }

    @Override
    public void seek(long position, long timeUs) {
        // Position 0 restarts parsing at the ID3 step. For any other position, an existing
        // binary-search seeker takes over, and readFrames defers to it until it finishes.
        if (position == 0) {
            state = 0;
        } else if (seeker != null) {
            seeker.startSeek(timeUs);
        }
        // Time 0 starts counting at sample 0. Any other time stores -1, so the next readFrames
        // reads the first sample number from the input.
        sampleTimestamp = timeUs != 0 ? -1 : 0;
        bytesInFrame = 0;
        // Buffered bytes belong to the old position, so they are dropped.
        buffer.reset(0);
    }

    @Override
    public void release() {
        // Do nothing
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        // Each step returns 0 so that it is called again; only the frame step can end the stream
        // with -1 or return a seek result.
        switch (state) {
            case 0:
                readId3Metadata(input);
                return 0;
            case 1:
                peekStreamHeader(input);
                return 0;
            case 2:
                readStreamMarker(input);
                return 0;
            case 3:
                readMetadataBlocks(input);
                return 0;
            case 4:
                readFrameStartMarker(input);
                return 0;
            case 5:
                return readFrames(input, seekPosition);
            default:
                throw new IllegalStateException();
        }
    }

    public final void readId3Metadata(ExtractorInput input) throws IOException {
        metadata = FlacMetadataReader.readId3Metadata(input, !skipId3);
        state = 1;
    }

    public final void readFrameStartMarker(ExtractorInput input) throws IOException {
        firstFramePosition = FlacMetadataReader.getFirstFramePosition(input);
        // Building the seek map needs streamInfo, so this step must follow readMetadataBlocks.
        Util.castNonNull(extractorOutput).seekMap(createSeekMap(input.getPosition(), input.getLength()));
        state = 5;
    }

    public final void readStreamMarker(ExtractorInput input) throws IOException {
        FlacMetadataReader.readStreamMarker(input);
        state = 3;
    }

    public final void readMetadataBlocks(ExtractorInput input) throws IOException {
        boolean isLastMetadataBlock = false;
        FlacMetadataReader.StreamInfoHolder streamInfoHolder = new FlacMetadataReader.StreamInfoHolder(streamInfo);
        while (!isLastMetadataBlock) {
            // Blocks are read until one is flagged as last; the holder lets each block update the
            // stream info, which is read back after every block.
            isLastMetadataBlock = FlacMetadataReader.readMetadataBlock(input, streamInfoHolder);
            streamInfo = Util.castNonNull(streamInfoHolder.streamInfo);
        }
        Assertions.checkNotNull(streamInfo);
        // Never below 6, even if stream info reports a smaller minimum.
        minFrameSize = Math.max(streamInfo.minFrameSize, 6);
        Util.castNonNull(trackOutput).format(streamInfo.getFormat(streamHeader, metadata));
        state = 4;
    }

    public final int readFrames(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        Assertions.checkNotNull(trackOutput);
        Assertions.checkNotNull(streamInfo);

        FlacBinarySearchSeeker seeker = this.seeker;
        // While a binary search is running, reads go to the seeker, which can request a new input
        // position through seekPosition.
        if (seeker != null && seeker.isSeeking()) {
            return seeker.handlePendingSeek(input, seekPosition);
        }

        // The sample number is read before any buffering, and returning 0 makes the next call
        // start scanning.
        if (sampleTimestamp == -1) {
            sampleTimestamp = FlacFrameReader.getFirstSampleNumber(input, streamInfo);
            return 0;
        }
        int limit = buffer.getLimit();
        boolean readEnd = false;
        // The buffer is topped up only when it is not full. At end of input with no bytes left,
        // the last frame is committed and -1 ends the stream.
        if (limit < 32768) {
            // Fill the buffer as much as possible.
            int bytesRead = input.read(
                    buffer.getData(), limit, 32768 - limit);
            readEnd = (bytesRead == -1);
            if (!readEnd) {
                buffer.setLimit(limit + bytesRead);
            } else {
                if (buffer.bytesLeft() == 0) {
                    outputFrame();
                    return -1;
                }
            }
        }

        // The scan moves position forward; resetting to this start lets sampleData send exactly
        // the bytes before the next header.
        int initialFrameBytes = buffer.getPosition();
        // The next frame header cannot start within the first minFrameSize bytes of the current frame.
        if (bytesInFrame < this.minFrameSize) {
            // For example, with minFrameSize 6 and bytesInFrame 2, 4 bytes are skipped, or fewer
            // if fewer are buffered.
            buffer.skipBytes(Math.min(this.minFrameSize - bytesInFrame, buffer.bytesLeft()));
        }
        long foundSampleNumber = findSyncPosition(buffer, readEnd);
        int frameBytes = buffer.getPosition() - initialFrameBytes;
        buffer.setPosition(initialFrameBytes);
        trackOutput.sampleData(buffer, frameBytes);
        bytesInFrame += frameBytes;
        // A header found here ends the current frame: the frame is committed with the bytes sent
        // so far, and the next frame starts from the header's sample number.
        if (foundSampleNumber != -1) {
            outputFrame();
            bytesInFrame = 0;
            sampleTimestamp = foundSampleNumber;
        }
        // Fewer than 16 unread bytes are moved to the front, so the next fill has room and a
        // header split across the boundary can still be tested.
        if (buffer.bytesLeft() < 16) {
            int bytesLeft = buffer.bytesLeft();
            System.arraycopy(
                    buffer.getData(), buffer.getPosition(), buffer.getData(), 0, bytesLeft);
            buffer.reset(bytesLeft);
        }
        return 0;
    }

    public final void peekStreamHeader(ExtractorInput input) throws IOException {
        byte[] streamMarkerAndInfoBlock = streamHeader;
        input.peekFully(streamMarkerAndInfoBlock, 0, streamMarkerAndInfoBlock.length);
        input.resetPeekPosition();
        state = 2;
    }

    public final void outputFrame() {
        // For example, sample number 88200 at 44100 Hz gives 2,000,000 microseconds.
        long timeUs = (sampleTimestamp * 1000000L) / Util.castNonNull(streamInfo).sampleRate;
        Util.castNonNull(trackOutput).sampleMetadata(timeUs, 1, bytesInFrame,
                0, null);
    }

    /**
     * Tests each offset as a header start while at least 16 bytes remain. On a match it returns
     * that header's sample number with position left at the header; otherwise it returns -1.
     */
    public final long findSyncPosition(ParsableByteArray buffer, boolean readEnd) {
        Assertions.checkNotNull(streamInfo);
        int offset = buffer.getPosition();
        while (offset <= buffer.getLimit() - 16) {
            buffer.setPosition(offset);
            if (FlacFrameReader.checkAndReadFrameHeader(
                    buffer, streamInfo, firstFramePosition, frameHeaderHolder)) {
                buffer.setPosition(offset);
                return frameHeaderHolder.sampleNumber;
            }
            offset++;
        }
        // At end of input, the short tail is also tested, up to minFrameSize bytes before the
        // limit; a header read that runs past the data counts as no match.
        if (readEnd) {
            while (offset <= buffer.getLimit() - minFrameSize) {
                buffer.setPosition(offset);
                boolean seekOutBounds = false;
                try {
                    seekOutBounds = FlacFrameReader.checkAndReadFrameHeader(
                            buffer, streamInfo, firstFramePosition, frameHeaderHolder);
                } catch (IndexOutOfBoundsException e) {
                    // A header running past the end of the data is no match.
                }
                if (buffer.getPosition() <= buffer.getLimit() && seekOutBounds) {
                    buffer.setPosition(offset);
                    return frameHeaderHolder.sampleNumber;
                }
                offset++;
            }
            // With no header in the tail, all remaining bytes belong to the final frame.
            buffer.setPosition(buffer.getLimit());
        } else {
            // Untested bytes stay unread, so they are scanned again after the next fill.
            buffer.setPosition(offset);
        }
        return -1;
    }

    public final SeekMap createSeekMap(long firstFramePosition, long inputLength) {
        Assertions.checkNotNull(streamInfo);
        StreamInfo streamInfo = this.streamInfo;
        // A seek table allows direct seeking. An unknown length or a total sample count of 0 or
        // less makes the stream unseekable. Otherwise a binary-search seeker is created and kept,
        // so that seek and readFrames can use it.
        if (streamInfo.seekTable != null) {
            return new FlacSeekTableSeekMap(streamInfo, firstFramePosition);
        } else if (inputLength == -1 || streamInfo.totalSamples <= 0) {
            return new SeekMap.Unseekable(streamInfo.getDurationUs());
        } else {
            seeker =
                    new FlacBinarySearchSeeker(
                            streamInfo, this.firstFramePosition, firstFramePosition, inputLength);
            return seeker.getSeekMap();
        }
    }

    public static Extractor[] createFlacExtractors() {
        return new Extractor[] {new FlacExtractor()};
    }
}

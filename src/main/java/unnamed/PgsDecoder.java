/*
 * Decodes PGS bitmap subtitle samples into cues. decode inflates a zlib-compressed sample, then
 * hands each length-prefixed segment to readSegment. readSegment routes palette, object and
 * presentation segments into one shared PgsBitmapState and, on a type 128 segment, builds a cue
 * from what was collected and clears the state. Because the state is reset at the start of every
 * sample, a display set must fit in one sample to produce a cue.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.Inflater;

public final class PgsDecoder extends SimpleSubtitleDecoder {
    /**
     * Accumulates one display set and is shared by all segments of a sample.
     */
    public final PgsBitmapState bitmapState;
    public final ParsableByteArray inputBuffer;
    /**
     * Holds inflated data; inputBuffer is repointed at its array when inflation succeeds.
     */
    public final ParsableByteArray outputBuffer;
    public Inflater inflater;

    public PgsDecoder() {
        super("PgsDecoder");
        this.inputBuffer = new ParsableByteArray();
        this.outputBuffer = new ParsableByteArray();
        this.bitmapState = new PgsBitmapState();
    }

    @Override
    public Subtitle decode(byte[] data, int size, boolean reset) {
        // Wraps data with limit size, so bytes past size are never parsed.
        this.inputBuffer.reset(data, size);
        this.inflateData(this.inputBuffer);
        this.bitmapState.reset();

        ArrayList cues = new ArrayList();
        // Three bytes is the smallest segment header: one type byte plus a two-byte body size.
        while (this.inputBuffer.bytesLeft() >= 3) {
            Cue cue = readSegment(this.inputBuffer, this.bitmapState);
            if (cue != null) {
                cues.add(cue);
            }
        }

        return new PgsSubtitle(Collections.unmodifiableList(cues));
    }

    /**
     * Reads one segment header and body, returning a cue only for a complete end segment. Example:
     * at position 10 with body size 20, the header ends at 13 and the next header starts at 33.
     */
    public static Cue readSegment(ParsableByteArray buffer, PgsBitmapState bitmapState) {
        int limit = buffer.getLimit();
        int segmentType = buffer.readUnsignedByte();
        int segmentBodySize = buffer.readUnsignedShort();
        int nextSegmentHeaderPosition = buffer.getPosition() + segmentBodySize;
        Cue cue = null;
        // A body that runs past the data leaves the rest unreadable, so this jumps to the limit,
        // which stops the loop in decode.
        if (nextSegmentHeaderPosition > limit) {
            buffer.setPosition(limit);
        } else {
            switch (segmentType) {
                case 20:
                    PgsBitmapState.parsePaletteSegment(bitmapState, buffer, segmentBodySize);
                    break;
                case 21:
                    PgsBitmapState.parseObjectSegment(bitmapState, buffer, segmentBodySize);
                    break;
                case 22:
                    PgsBitmapState.parsePresentationSegment(bitmapState, buffer, segmentBodySize);
                    break;
                case 128:
                    // End of a display set: emit the collected bitmap
                    cue = bitmapState.buildBitmap();
                    bitmapState.reset();
            }

            // Realigns on the next header whatever the parser consumed, including nothing when the
            // body was too short or the type unrecognised.
            buffer.setPosition(nextSegmentHeaderPosition);
        }

        return cue;
    }

    public final void inflateData(ParsableByteArray buffer) {
        // 0x78 is the first byte of a zlib stream
        if (buffer.bytesLeft() > 0 && buffer.peekUnsignedByte() == 120) {
            if (this.inflater == null) {
                this.inflater = new Inflater();
            }

            // If inflation fails, the original bytes stay in place and are parsed as they are.
            if (Util.inflateInto(buffer, this.outputBuffer, this.inflater)) {
                buffer.reset(this.outputBuffer.getData(), this.outputBuffer.getLimit());
            }
        }

    }

    /**
     * Palette, object bitmap bytes and plane/window geometry gathered from the segments of one
     * display set until buildBitmap turns them into a cue.
     */
    public static final class PgsBitmapState {
        public final ParsableByteArray buffer;
        public final int[] palette;
        public boolean hasPalette;
        public int planeWidth;
        public int planeHeight;
        public int windowX;
        public int windowY;
        public int bitmapWidth;
        public int bitmapHeight;

        public PgsBitmapState() {
            this.buffer = new ParsableByteArray();
            this.palette = new int[256];
        }

        /**
         * Palette colours stay in place, but clearing hasPalette makes buildBitmap refuse until a
         * new palette segment arrives; the zero-limit buffer also blocks it until object data is
         * read.
         */
        public void reset() {
            this.planeWidth = 0;
            this.planeHeight = 0;
            this.windowX = 0;
            this.windowY = 0;
            this.bitmapWidth = 0;
            this.bitmapHeight = 0;
            this.buffer.reset(0);
            this.hasPalette = false;
        }

        public final void parsePalette(ParsableByteArray buffer, int segmentBodySize) {
            // The body is two leading bytes then five bytes per entry, so other sizes are ignored.
            // Example: 12 bytes gives 12 / 5 = 2 entries after the 2 are skipped.
            if (segmentBodySize % 5 == 2) {
                buffer.skipBytes(2);
                // Indices this segment does not list become 0, fully transparent.
                Arrays.fill(this.palette, 0);
                int entryCount = segmentBodySize / 5;

                for (int i = 0; i < entryCount; ++i) {
                    int paletteIndex = buffer.readUnsignedByte();
                    int y = buffer.readUnsignedByte();
                    int cr = buffer.readUnsignedByte();
                    int cb = buffer.readUnsignedByte();
                    int a = buffer.readUnsignedByte();
                    // YCrCb to ARGB
                    double r = (double) y + 1.402D * (double) (cr - 128);
                    double g = (double) y - 0.34414D * (double) (cb - 128) - 0.71414D * (double) (cr - 128);
                    double b = (double) y + 1.772D * (double) (cb - 128);
                    // Alpha goes in the top byte and each colour channel is clamped to 0..255; for
                    // example y=128, cr=128, cb=128 gives 0x80 in all three channels.
                    this.palette[paletteIndex] = a << 24 | Util.constrainValue((int) r, 0, 255) << 16 | Util.constrainValue((int) g, 0, 255) << 8 | Util.constrainValue((int) b, 0, 255);
                }

                this.hasPalette = true;
            }
        }

        public final void parseObject(ParsableByteArray buffer, int segmentBodySize) {
            if (segmentBodySize >= 4) {
                buffer.skipBytes(3);
                // Bit 0x80 of the fourth byte says this fragment starts with the 7-byte size and
                // dimensions header.
                boolean fragmentHasLastSequenceFlagSet = (buffer.readUnsignedByte() & 128) != 0;
                int sizeRemaining = segmentBodySize - 4;
                if (fragmentHasLastSequenceFlagSet) {
                    if (sizeRemaining < 7) {
                        return;
                    }

                    // The total counts the 4 width/height bytes, so pixel data gets
                    // totalBitmapSize - 4 bytes.
                    int totalBitmapSize = buffer.readUnsignedInt24();
                    if (totalBitmapSize < 4) {
                        return;
                    }

                    this.bitmapWidth = buffer.readUnsignedShort();
                    this.bitmapHeight = buffer.readUnsignedShort();
                    this.buffer.reset(totalBitmapSize - 4);
                    sizeRemaining -= 7;
                }

                int position = this.buffer.getPosition();
                int limit = this.buffer.getLimit();
                // Fragments append at the current fill position, capped at the space left.
                // Example: a 100-byte body with the header leaves 89 bytes; with total 1000, 89 of
                // 996 are copied and position becomes 89.
                if (position < limit && sizeRemaining > 0) {
                    int bytesToRead = Math.min(sizeRemaining, limit - position);
                    buffer.readBytes(this.buffer.getData(), position, bytesToRead);
                    this.buffer.setPosition(position + bytesToRead);
                }

            }
        }

        public final void parsePresentation(ParsableByteArray buffer, int segmentBodySize) {
            // Needs 19 bytes: two plane sizes, 11 skipped bytes, then the window origin.
            if (segmentBodySize >= 19) {
                this.planeWidth = buffer.readUnsignedShort();
                this.planeHeight = buffer.readUnsignedShort();
                buffer.skipBytes(11);
                this.windowX = buffer.readUnsignedShort();
                this.windowY = buffer.readUnsignedShort();
            }
        }

        public Cue buildBitmap() {
            // A cue needs nonzero geometry, a palette, and a pixel buffer filled exactly to its
            // limit, meaning every fragment arrived.
            if (this.planeWidth != 0 && this.planeHeight != 0 && this.bitmapWidth != 0 && this.bitmapHeight != 0 && this.buffer.getLimit() != 0 && this.buffer.getPosition() == this.buffer.getLimit() && this.hasPalette) {
                this.buffer.setPosition(0);
                int[] argbBitmapData = new int[this.bitmapWidth * this.bitmapHeight];
                int argbBitmapDataIndex = 0;

                int length;
                int color;
                // Run-length decoding of the palette indices
                while (argbBitmapDataIndex < argbBitmapData.length) {
                    int colorIndex = this.buffer.readUnsignedByte();
                    // A nonzero byte is one pixel of that palette index.
                    if (colorIndex != 0) {
                        color = this.palette[colorIndex];
                        length = 1;
                    } else {
                        colorIndex = this.buffer.readUnsignedByte();
                        // A zero pair writes nothing and is skipped.
                        if (colorIndex == 0) {
                            continue;
                        }

                        // Bit 0x40 selects a 14-bit length using the next byte; bit 0x80 takes a
                        // palette colour from a further byte, otherwise colour 0. Example: 0,
                        // 0xC1, 0x02, 0x05 gives length 258 in palette[5].
                        length = (colorIndex & 64) == 0 ? colorIndex & 63 : ((colorIndex & 63) << 8 | this.buffer.readUnsignedByte());
                        color = (colorIndex & 128) == 0 ? 0 : this.palette[this.buffer.readUnsignedByte()];
                    }

                    // The fill is clipped at the array end, so an overlong run cannot overflow.
                    Arrays.fill(argbBitmapData, argbBitmapDataIndex, Math.min(argbBitmapDataIndex + length, argbBitmapData.length), color);
                    argbBitmapDataIndex += length;
                }

                Bitmap bitmap = Bitmap.createBitmap(argbBitmapData, this.bitmapWidth, this.bitmapHeight, Bitmap.Config.ARGB_8888);
                // Position, line, size and height are fractions of the plane; for example windowX
                // 960 on a 1920-wide plane gives 0.5.
                return (new Cue.Builder()).setBitmap(bitmap).setPosition((float) this.windowX / (float) this.planeWidth).setPositionAnchor(0).setLine((float) this.windowY / (float) this.planeHeight, 0).setLineAnchor(0).setSize((float) this.bitmapWidth / (float) this.planeWidth).setBitmapHeight((float) this.bitmapHeight / (float) this.planeHeight).build();
            } else {
                return null;
            }
        }

        public static void parsePaletteSegment(final PgsBitmapState bitmapState, final ParsableByteArray buffer, final int segmentBodySize) {
            bitmapState.parsePalette(buffer, segmentBodySize);
        }

        public static void parseObjectSegment(final PgsBitmapState bitmapState, final ParsableByteArray buffer, final int segmentBodySize) {
            bitmapState.parseObject(buffer, segmentBodySize);
        }

        public static void parsePresentationSegment(final PgsBitmapState bitmapState, final ParsableByteArray buffer, final int segmentBodySize) {
            bitmapState.parsePresentation(buffer, segmentBodySize);
        }
    }
}

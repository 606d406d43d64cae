/*
 * Base for one-dimensional barcode writers built on ZXing. A subclass turns the text into a row of
 * on/off modules, and encode scales that row into a BitMatrix of the requested size. encode
 * rejects empty text and negative sizes, takes the margin from the MARGIN hint or else the default
 * of 10, and then hands the modules to renderMatrix. appendRuns is a helper that lays down
 * alternating runs of on and off modules.
 */
package unnamed;

import java.util.Map;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.EncodeHintType;

public abstract class BarcodeWriterBase implements BarcodeEncoder {
    public abstract boolean[] encodeContents(String str);

    public int getDefaultMargin() {
        return 10;
    }

    /**
     * Writes each run length in pattern as that many copies of on, starting at pos and flipping on
     * after each run, and returns the total written. For example, pattern {2,1} with on=true
     * writes true,true,false and returns 3. The caller must size target so that all the runs fit
     * past pos.
     */
    public static int appendRuns(boolean[] target, int pos, int[] pattern, boolean on) {
        int len = 0;
        for (int run : pattern) {
            for (int i = 0; i < run; i++) {
                target[pos] = on;
                pos++;
            }
            len += run;
            on = !on;
        }
        return len;
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
        if (!contents.isEmpty()) {
            if (width < 0 || height < 0) {
                throw new IllegalArgumentException("Negative size is not allowed. Input: " + width + 'x' + height);
            }
            int margin = getDefaultMargin();
            if (hints != null) {
                if (hints.containsKey(EncodeHintType.MARGIN)) {
                    // The hint value is read through toString, so both an Integer and a numeric
                    // String work; a non-numeric value throws NumberFormatException.
                    margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
                }
            }
            return renderMatrix(encodeContents(contents), width, height, margin);
        }
        throw new IllegalArgumentException("Found empty contents");
    }

    public static BitMatrix renderMatrix(boolean[] data, int outputWidth, int outputHeight, int margin) {
        int inputWidth = data.length;
        // finalMargin is the minimum width, modules plus margin. Example: 50 modules, margin 10
        // and requested width 200 give width 200, multiple = 200/60 = 3, content 150 pixels wide
        // and leftPadding (200-150)/2 = 25. A requested width below the minimum is raised to it,
        // which gives multiple 1. Height is at least 1.
        int finalMargin = margin + inputWidth;
        int outputWidth2 = Math.max(outputWidth, finalMargin);
        int outputHeight2 = Math.max(1, outputHeight);
        int multiple = outputWidth2 / finalMargin;
        int leftPadding = (outputWidth2 - (inputWidth * multiple)) / 2;
        BitMatrix output = new BitMatrix(outputWidth2, outputHeight2);
        int inputX = 0;
        int outputX = leftPadding;
        while (inputX < inputWidth) {
            // Each on module paints a full-height stripe that is multiple pixels wide; off modules
            // leave the background unset.
            if (data[inputX]) {
                output.setRegion(outputX, 0, multiple, outputHeight2);
            }
            inputX++;
            outputX += multiple;
        }
        return output;
    }
}

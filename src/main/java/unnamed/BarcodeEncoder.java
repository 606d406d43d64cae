package unnamed;

import java.util.Map;

public interface BarcodeEncoder {


    /**
     * Encodes the contents in the given format, size and options.
     */
    EncodedMatrix encode(String contents, CodeFormat format, int width, int height, Map<EncodeHint, ?> hints) throws EncodingException;
}

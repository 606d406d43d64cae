/*
 * Supplies ExoPlayer extractor arrays: an empty array, or whatever the factory creates, with the
 * URI and map arguments having no effect on the result.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

public final class ExtractorArrays {
    public static Extractor[] createEmptyExtractors() {
        return new Extractor[0];
    }

    public static Extractor[] getExtractors(ExtractorsFactory extractorsFactory, Uri uri, Map map) {
        return extractorsFactory.createExtractors();
    }
}

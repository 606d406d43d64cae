/*
 * Creates extractor arrays, either plainly or for a URI and its header map; DEFAULT is the shared
 * factory.
 */
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public interface ExtractorsFactory {
    public static final ExtractorsFactory DEFAULT = DefaultExtractors.FACTORY;

    Extractor[] createExtractors();

    Extractor[] createExtractors(Uri uri, Map<String, List<String>> map);
}

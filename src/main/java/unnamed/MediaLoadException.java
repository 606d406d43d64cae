/*
 * IOException that wraps a cause and keeps, in public final fields, the request spec, URI,
 * response headers and byte count so handlers can read them without parsing a message.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class MediaLoadException extends IOException {

  public final RequestSpec dataSpec;
  public final Uri uri;
  public final Map<String, List<String>> responseHeaders;
  public final long bytesLoaded;

  public MediaLoadException(
          RequestSpec dataSpec,
          Uri uri,
          Map<String, List<String>> responseHeaders,
          long bytesLoaded,
          Throwable cause) {
    // Only the cause is passed up, so Throwable(Throwable) takes the detail message from
    // cause.toString(), or null when cause is null.
    super(cause);

    this.dataSpec = dataSpec;
    this.uri = uri;
    this.responseHeaders = responseHeaders;
    this.bytesLoaded = bytesLoaded;
  }
}

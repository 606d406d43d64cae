/*
 * Contract for a reader that can be reset, fed extractor input and given a player listener.
 */
package unnamed;

import java.io.IOException;
import com.google.android.exoplayer2.Player.Listener;

public interface EventHandler {

  void reset();

  boolean read(ExtractorInput input) throws IOException;

  void setListener(Listener listener);
}

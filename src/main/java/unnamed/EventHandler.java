package unnamed;

import java.io.IOException;

public interface EventHandler {

  void reset();

  boolean read(ExtractorInput input) throws IOException;

  void setListener(Listener listener);
}

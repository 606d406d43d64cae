/*
 * Declares a source that supplies a Meta value and a list of names.
 */
package unnamed;

import java.util.List;

public interface ItemSource {
  Meta getMeta();
  List<String> getNames();
}

/*
 * Serializable boolean holder whose toString yields true or false.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableFlag implements Serializable {
  public boolean enabled;

  @Override public String toString() {
    return String.valueOf(enabled);
  }
}

/*
 * Registry of config entries that answers filter searches and per-name enabled or blocked checks.
 */
package unnamed;

import java.util.List;

public interface ConfigStore {
    void register(ConfigEntry entry);

    List<String> findMatches(String filter);

    boolean isEnabled(String fqn);

    boolean isBlocked(String fqn);
}

/*
 * Looks up components by class, either singly or as a set, directly or through a provider.
 */
package unnamed;

import java.util.Set;

public interface ServiceLocator2 {

  <T> T get(Class<T> type);

  <T> Provider3<T> getProvider(Class<T> type);

  <T> Set<T> getSet(Class<T> type);

  <T> Provider3<Set<T>> getSetProvider(Class<T> type);
}

/*
 * Resolves instances through providers. get returns null when no provider exists, while getSet
 * always asks its set provider.
 */
package unnamed;

import java.util.Set;

public abstract class ServiceLocator implements ServiceLocator2 {
  @Override
  public <T> T get(Class<T> type) {
    InstanceProvider<T> provider = getProvider(type);
    return (provider == null) ? null : (T)provider.get();
  }
  
  @Override
  public <T> Set<T> getSet(Class<T> type) {
    return (Set<T>)getSetProvider(type).get();
  }
}

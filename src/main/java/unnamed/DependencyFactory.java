/*
 * Creates a new ServiceDelegate on each get call, fetching a fresh Dependency from the provider
 * each time, so no instance is cached here.
 */
package unnamed;

public final class DependencyFactory implements Factory<ServiceDelegate> {
  public final Provider<Dependency> provider;

  public DependencyFactory(Provider<Dependency> provider) {
    this.provider = provider;
  }

  public static DependencyFactory create(Provider<Dependency> provider) {
    return new DependencyFactory(provider);
  }

  public static ServiceDelegate newInstance(Dependency dependency) {
    return new ServiceDelegate(dependency);
  }

  @Override
  public ServiceDelegate get() {
    return newInstance(provider.get());
  }
}

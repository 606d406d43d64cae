/*
 * Builds AppConfig objects from an int provider and an Application provider, in the provider and
 * factory style of dependency injection.
 */
package unnamed;

import android.app.Application;

public final class ConfigFactory implements Factory<AppConfig> {
  public final Provider<Integer> intProvider;
  public final Provider<Application> applicationProvider;

  public ConfigFactory(Provider<Integer> intProvider, Provider<Application> applicationProvider) {
    this.intProvider = intProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ConfigFactory create(Provider<Integer> intProvider,
      Provider<Application> applicationProvider) {
    return new ConfigFactory(intProvider, applicationProvider);
  }

  public static AppConfig newInstance(int i, Application application) {
    return new AppConfig(i, application);
  }

  @Override
  public AppConfig get() {
    // Each call pulls fresh values from both providers and creates a new AppConfig; nothing is
    // cached.
    return newInstance(intProvider.get(), applicationProvider.get());
  }
}

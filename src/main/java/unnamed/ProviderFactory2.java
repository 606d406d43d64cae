/*
 * Injection factory that builds a new BackgroundsViewModel2 on each get() from the current values
 * of three javax.inject providers. create is the static way to build the factory, and newInstance
 * is the direct constructor call that get() uses.
 */
package unnamed;

import javax.inject.Provider;

import android.app.Application;

public final class ProviderFactory2 implements Factory2<BackgroundsViewModel2> {
    public final Provider<Integer> intProvider;
    public final Provider<PreferencesRepository> configProvider;
    public final Provider<Application> appProvider;

    public ProviderFactory2(Provider<Integer> intProvider,
                            Provider<PreferencesRepository> configProvider,
                            Provider<Application> appProvider) {
        this.intProvider = intProvider;
        this.configProvider = configProvider;
        this.appProvider = appProvider;
    }

    @Override
    public BackgroundsViewModel2 get() {
        // The Integer from intProvider is unboxed to int here, so a null value throws
        // NullPointerException.
        return newInstance(intProvider.get(), configProvider.get(), appProvider.get());
    }

    public static ProviderFactory2 create(Provider<Integer> intProvider,
                                         Provider<PreferencesRepository> configProvider,
                                         Provider<Application> appProvider) {
        return new ProviderFactory2(intProvider, configProvider, appProvider);
    }

    /**
     * Bypasses the providers, for callers that already hold the three values.
     */
    public static BackgroundsViewModel2 newInstance(int i,
                                                    PreferencesRepository configRepository,
                                                    Application app) {
        return new BackgroundsViewModel2(i, configRepository, app);
    }
}

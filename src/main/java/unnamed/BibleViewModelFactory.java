/*
 * Builds BibleViewModel instances from five injected providers. Each call to get() pulls a fresh
 * value from every provider and passes them to newInstance in constructor order. The static create
 * and newInstance methods let callers build the factory or the view model directly.
 */
package unnamed;

import javax.inject.Provider;

import android.app.Application;

public final class BibleViewModelFactory implements Factory2<BibleViewModel> {
    public final Provider<Integer> versionCodeProvider;
    public final Provider<DispatchersProvider> sessionManagerProvider;
    public final Provider<PreferencesRepository> apiServiceProvider;
    public final Provider<MixpanelApi> provider;
    public final Provider<Application> appProvider;

    public BibleViewModelFactory(Provider<Integer> versionCodeProvider, Provider<DispatchersProvider> sessionManagerProvider, Provider<PreferencesRepository> apiServiceProvider, Provider<MixpanelApi> provider, Provider<Application> appProvider) {
        this.versionCodeProvider = versionCodeProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.provider = provider;
        this.appProvider = appProvider;
    }

    public static BibleViewModelFactory create(Provider<Integer> versionCodeProvider, Provider<DispatchersProvider> sessionManagerProvider, Provider<PreferencesRepository> apiServiceProvider, Provider<MixpanelApi> provider, Provider<Application> appProvider) {
        return new BibleViewModelFactory(versionCodeProvider, sessionManagerProvider, apiServiceProvider, provider, appProvider);
    }

    /**
     * Creates the view model straight from ready values, bypassing the providers.
     */
    public static BibleViewModel newInstance(int versionCode, DispatchersProvider sessionManager, PreferencesRepository apiService, MixpanelApi user, Application app) {
        return new BibleViewModel(versionCode, sessionManager, apiService, user, app);
    }

    @Override
    public BibleViewModel get() {
        // intValue() unboxes the version code, so a null from that provider throws a
        // NullPointerException here.
        return newInstance(versionCodeProvider.get().intValue(), sessionManagerProvider.get(), apiServiceProvider.get(), provider.get(), appProvider.get());
    }
}

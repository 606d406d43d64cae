/*
 * Turns four injected providers into a Factory2 for ViewModelBibleDailyPlan. The constructor and
 * create only store the providers, and newInstance is the single place the view model is
 * constructed, taking its arguments in the same order as the providers.
 */
package unnamed;

import javax.inject.Provider;

import android.app.Application;

/**
 * Builds a new ViewModelBibleDailyPlan on every get(), taking a fresh value from each of the four
 * providers.
 */
public final class ServiceFactory implements Factory2<ViewModelBibleDailyPlan> {
    public final Provider<Integer> intProvider;
    public final Provider<DispatchersProvider> dispatchersProvider;
    public final Provider<MixpanelApi> mixpanelApiProvider;
    public final Provider<android.app.Application> applicationProvider;

    public ServiceFactory(Provider<Integer> intProvider, Provider<DispatchersProvider> dispatchersProvider, Provider<MixpanelApi> mixpanelApiProvider, Provider<android.app.Application> applicationProvider) {
        this.intProvider = intProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.mixpanelApiProvider = mixpanelApiProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ViewModelBibleDailyPlan get() {
        // Providers are queried left to right, and the Integer is unboxed with intValue first, so
        // a null from that provider throws NullPointerException before the other three are asked.
        return newInstance(this.intProvider.get().intValue(), this.dispatchersProvider.get(), this.mixpanelApiProvider.get(), this.applicationProvider.get());
    }

    /**
     * Returns a new factory on each call and stores the providers as given, without checking them.
     */
    public static ServiceFactory create(Provider<Integer> intProvider, Provider<DispatchersProvider> dispatchersProvider, Provider<MixpanelApi> mixpanelApiProvider, Provider<Application> applicationProvider) {
        return new ServiceFactory(intProvider, dispatchersProvider, mixpanelApiProvider, applicationProvider);
    }

    public static ViewModelBibleDailyPlan newInstance(int value, DispatchersProvider dispatchers, MixpanelApi mixpanelApi, Application application) {
        return new ViewModelBibleDailyPlan(value, dispatchers, mixpanelApi, application);
    }
}

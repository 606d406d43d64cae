/*
 * Builds ReminderStore objects from four providers. Every get call asks each provider for a value
 * and passes them to newInstance, so each call yields a new store. create only wraps providers,
 * and newInstance accepts already-resolved values.
 */
package unnamed;

import android.app.Application;

public final class ReminderStoreFactory implements Factory<ReminderStore> {
    public final Provider<Integer> idProvider;
    public final Provider<AppPreferences> serviceProvider;
    public final Provider<MixpanelApi> repositoryProvider;
    public final Provider<Application> applicationProvider;

    public ReminderStoreFactory(Provider<Integer> idProvider,
                                Provider<AppPreferences> serviceProvider,
                                Provider<MixpanelApi> repositoryProvider,
                                Provider<Application> applicationProvider) {
        this.idProvider = idProvider;
        this.serviceProvider = serviceProvider;
        this.repositoryProvider = repositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ReminderStore get() {
        // The Integer from idProvider is unboxed to int, so a null value would throw
        // NullPointerException.
        return newInstance(
                idProvider.get(),
                serviceProvider.get(),
                repositoryProvider.get(),
                applicationProvider.get()
        );
    }

    public static ReminderStoreFactory create(
            Provider<Integer> id,
            Provider<AppPreferences> store,
            Provider<MixpanelApi> service,
            Provider<Application> resources) {
        // The arguments must stay in constructor order: id, preferences, api, application.
        return new ReminderStoreFactory(id, store, service, resources);
    }

    public static ReminderStore newInstance(
            int id, AppPreferences preferences, MixpanelApi api, Application application) {
        return new ReminderStore(id, preferences, api, application);
    }
}

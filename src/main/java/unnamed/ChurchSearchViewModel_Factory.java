/*
 * Builds a ChurchSearchViewModel on demand by pulling an Integer, a DispatchersProvider and an
 * Application from three providers and handing them to the constructor through newInstance. Each
 * get() call queries every provider again and returns a new view model.
 */
package unnamed;

import android.app.Application;

import javax.inject.Provider;

public final class ChurchSearchViewModel_Factory implements Factory<ChurchSearchViewModel> {
    public final Provider<DispatchersProvider> repositoryProvider;
    public final Provider<Application> applicationProvider;
    public final Provider<Integer> countProvider;

    public ChurchSearchViewModel_Factory(Provider<Integer> countProvider, Provider<DispatchersProvider> repositoryProvider, Provider<Application> applicationProvider) {
        this.countProvider = countProvider;
        this.repositoryProvider = repositoryProvider;
        this.applicationProvider = applicationProvider;
    }

    public static ChurchSearchViewModel_Factory create(Provider<Integer> count, Provider<DispatchersProvider> repositoryProvider, Provider<Application> applicationProvider) {
        return new ChurchSearchViewModel_Factory(count, repositoryProvider, applicationProvider);
    }

    /**
     * The int comes from countProvider; get() unboxes it, so a provider that returns null makes
     * get() throw NullPointerException.
     */
    public static ChurchSearchViewModel newInstance(int x, DispatchersProvider args, Application application) {
        return new ChurchSearchViewModel(x, args, application);
    }

    @Override
    public ChurchSearchViewModel get() {
        return newInstance(this.countProvider.get(), repositoryProvider.get(), applicationProvider.get());
    }
}

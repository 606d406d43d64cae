/*
 * Builds RepositoryMeditation instances from five injected providers. create wraps the providers
 * in a factory; each get call asks every provider for a value, in constructor order, and passes
 * them to newInstance, which calls the RepositoryMeditation constructor directly. Repeated get
 * calls therefore yield distinct repository objects, while whether their dependencies are shared
 * depends on the providers.
 */
package unnamed;

import javax.inject.Provider;

public final class RepositoryMeditationFactory implements Factory2<RepositoryMeditation> {
    public final Provider<MeditationDao> meditationDaoProvider;
    public final Provider<RemoteMeditationDataSource> dependencyBProvider;
    public final Provider<PreferencesRepository> preferencesRepositoryProvider;
    public final Provider<MixpanelApi> mixpanelApiProvider;
    public final Provider<androidx.work.WorkManager> dependencyEProvider;

    public RepositoryMeditationFactory(Provider<MeditationDao> provider, Provider<RemoteMeditationDataSource> provider2, Provider<PreferencesRepository> provider3, Provider<MixpanelApi> provider4, Provider<androidx.work.WorkManager> provider5) {
        this.meditationDaoProvider = provider;
        this.dependencyBProvider = provider2;
        this.preferencesRepositoryProvider = provider3;
        this.mixpanelApiProvider = provider4;
        this.dependencyEProvider = provider5;
    }

    @Override
    public RepositoryMeditation get() {
        // Providers are resolved on each call rather than in the constructor, so dependencies are
        // obtained only when a repository is requested.
        return newInstance(this.meditationDaoProvider.get(), this.dependencyBProvider.get(), this.preferencesRepositoryProvider.get(), this.mixpanelApiProvider.get(), this.dependencyEProvider.get());
    }

    public static RepositoryMeditationFactory create(Provider<MeditationDao> provider, Provider<RemoteMeditationDataSource> provider2, Provider<PreferencesRepository> provider3, Provider<MixpanelApi> provider4, Provider<androidx.work.WorkManager> provider5) {
        return new RepositoryMeditationFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Usable without a factory when the dependencies are already at hand; the argument order must
     * match the repository constructor.
     */
    public static RepositoryMeditation newInstance(MeditationDao meditationDao, RemoteMeditationDataSource dependencyB, PreferencesRepository preferencesRepository, MixpanelApi mixpanelApi, androidx.work.WorkManager dependencyE) {
        return new RepositoryMeditation(meditationDao, dependencyB, preferencesRepository, mixpanelApi, dependencyE);
    }
}

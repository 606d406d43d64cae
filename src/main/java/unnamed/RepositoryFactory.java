/*
 * Dependency factory that builds an InviteLocalDataSource from a database provider and a settings
 * provider. get asks both providers for values on every call and constructs a new data source each
 * time. newInstance does the same construction for callers that already hold the values.
 */
package unnamed;

import com.jalvetec.app.data.base.AppDatabase;

public final class RepositoryFactory implements InstanceFactory<InviteLocalDataSource> {
    public final Provider<AppDatabase> databaseProvider;
    public final Provider<AppPreferences> settingsProvider;

    public static RepositoryFactory create(Provider<AppDatabase> databaseProvider, Provider<AppPreferences> settingsProvider) {
        return new RepositoryFactory(databaseProvider, settingsProvider);
    }

    public static InviteLocalDataSource newInstance(AppDatabase database, AppPreferences settings) {
        return new InviteLocalDataSource(database, settings);
    }

    public RepositoryFactory(Provider<AppDatabase> databaseProvider, Provider<AppPreferences> settingsProvider) {
        this.databaseProvider = databaseProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public InviteLocalDataSource get() {
        return newInstance(this.databaseProvider.get(), this.settingsProvider.get());
    }
}

/*
 * Dependency-injection factory that builds a DatabaseStore from an AppDatabase provider and an
 * Application provider. get reads both providers on every call and passes the results to
 * newInstance, so each call yields a new store. create and newInstance let callers build the
 * factory or the store without the constructor.
 */
package unnamed;

import android.app.Application;

import com.jalvetec.app.data.base.AppDatabase;

public final class DatabaseStoreFactory implements Factory2<DatabaseStore> {
  public final Provider<AppDatabase> databaseProvider;

  public final Provider<Application> applicationProvider;

  public DatabaseStoreFactory(Provider<AppDatabase> databaseProvider,
      Provider<Application> applicationProvider) {
    this.databaseProvider = databaseProvider;
    this.applicationProvider = applicationProvider;
  }

  public static DatabaseStoreFactory create(
      Provider<AppDatabase> databaseProvider,
      Provider<Application> applicationProvider) {
    return new DatabaseStoreFactory(databaseProvider, applicationProvider);
  }

  public static DatabaseStore newInstance(AppDatabase database, Application application) {
    return new DatabaseStore(database, application);
  }

  @Override
  public DatabaseStore get() {
    // Nothing is cached: two get calls produce two separate DatabaseStore objects.
    return newInstance(databaseProvider.get(), applicationProvider.get());
  }
}

/*
 * Builds ProfileViewModel instances from three providers. get() pulls a fresh client ID,
 * MixpanelApi and Application from the providers on every call and hands them to newInstance, so
 * nothing is cached between calls. create is a static shorthand for the constructor, and
 * newInstance builds a ProfileViewModel from values that are already resolved.
 */
package unnamed;

import javax.inject.Provider;

import android.app.Application;

public final class AppSettingsFactory implements Factory2<ProfileViewModel> {
  public final Provider<Integer> clientIDProvider;

  public final Provider<MixpanelApi> settingsProvider;

  public final Provider<Application> applicationProvider;

  public AppSettingsFactory(Provider<Integer> clientIDProvider,
      Provider<MixpanelApi> settingsProvider, Provider<Application> applicationProvider) {
    this.clientIDProvider = clientIDProvider;
    this.settingsProvider = settingsProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProfileViewModel get() {
    // clientIDProvider yields an Integer that is unboxed to int for newInstance, so a null from
    // that provider throws NullPointerException here.
    return newInstance(clientIDProvider.get(), settingsProvider.get(), applicationProvider.get());
  }

  public static AppSettingsFactory create(Provider<Integer> clientIDProvider,
      Provider<MixpanelApi> settingsProvider, Provider<Application> applicationProvider) {
    return new AppSettingsFactory(clientIDProvider, settingsProvider, applicationProvider);
  }

  public static ProfileViewModel newInstance(int clientID, MixpanelApi settings,
      Application application) {
    return new ProfileViewModel(clientID, settings, application);
  }
}

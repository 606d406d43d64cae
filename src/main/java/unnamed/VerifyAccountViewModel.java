package unnamed;

import android.app.Application;

/**
 * Holds the verify-account screen state; the auth component and repository are fetched lazily.
 */
public final class VerifyAccountViewModel extends BaseViewModel {

    public final int requestCode;
    public final Scheduler scheduler;
    public final MixpanelApi mixpanel;
    // Property references handed to the lazy delegates below.
    public static final Lookup[] properties = {hb5.g(new ReflectedFieldGetter(VerifyAccountViewModel.class, "authComponent", "getAuthComponent()Lcom/jalvetec/app/di/components/profile/auth/AuthComponent;", 0)), hb5.g(new ReflectedFieldGetter(VerifyAccountViewModel.class, "repositoryAuth", "getRepositoryAuth()Lcom/jalvetec/app/data/auth/data/AuthDataContract$Repository;", 0))};
    /**
     * Each instance creates its own key, and getComponentKey returns it.
     */
    public final ComponentKey appState = ComponentKey.Companion.create();
    public final ComponentProvider2 authComponent;
    public final ComponentProvider2 repositoryAuth;
    public final LiveDataSource<Boolean> verifyResult;

    public VerifyAccountViewModel(int requestCode, Scheduler scheduler, MixpanelApi mixpanelAPI, Application application) {
        super(application);

        qa5.f(scheduler, "scheduler");
        qa5.f(mixpanelAPI, "mixpanelAPI");
        qa5.f(application, "application");
        this.requestCode = requestCode;
        this.scheduler = scheduler;
        this.mixpanel = mixpanelAPI;

        // Both values are resolved on first access.
        authComponent = LazyFactory.INSTANCE.create(() -> VerifyAccountViewModel.this.getAppComponent().authComponent());

        // The repository comes from the auth component, so resolving it first also resolves
        // authComponent.
        repositoryAuth = LazyFactory.INSTANCE.create(() -> getAuthComponentFrom(VerifyAccountViewModel.this).repositoryAuth());

        verifyResult = new LiveDataSource<>();
    }

    public static final AuthComponent getAuthComponentFrom(VerifyAccountViewModel viewModel) {
        return viewModel.getAuthComponent();
    }

    public final LiveDataSource<Boolean> getVerifyResult() {
        return this.verifyResult;
    }

    public final void openMailApp() {
        // Only records the analytics event; nothing here launches an app.
        AnalyticsEvents.trackUserNavigation(mixpanel,AnalyticsEvent2.VERIFY_ACCOUNT_OPEN_MAIL_APP);
    }

    public final void markVerified() {
        // Only ever posts true; no path here reports a failed verification.
        verifyResult.postValue(Boolean.TRUE);
    }

    public final void resendEmail() {
        // The first call resolves the lazy repository and its auth component.
        getRepositoryAuth().resendVerificationEmail();
    }

    @Override
    public ComponentKey getComponentKey() {
        return appState;
    }

    @Override
    public int getRequestCode() {
        return this.requestCode;
    }

    public final AuthComponent getAuthComponent() {
        // Index 0 must stay the authComponent entry in properties, and index 1 the repository.
        return (AuthComponent) authComponent.getValue(this, properties[0]);
    }

    public final RepositoryAuth getRepositoryAuth() {
        return (RepositoryAuth) repositoryAuth.getValue(this, properties[1]);
    }
}

/*
 * Backs an account verification screen: it logs a navigation event when the mail app is opened,
 * asks the auth repository to resend the verification email, and posts true to verifyResult when
 * verification is marked. The auth component and repository come from lazy delegates, the
 * repository being obtained through the auth component, which in turn comes from the app
 * component. getType and getClientId report the auth component key and the request code passed in.
 */
package unnamed;

import android.app.Application;

import com.jalvetec.app.di.components.profile.auth.AuthComponent;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyAccountViewModel extends JalvetecViewModel {

    public final int requestCode;
    public final SchedulerProvider scheduler;
    public final MixpanelApi mixpanel;
    // Property references handed to the lazy delegates below.
    public static final kotlin.reflect.KProperty[] properties = {kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(VerifyAccountViewModel.class, "authComponent", "getAuthComponent()Lcom/jalvetec/app/di/components/profile/auth/AuthComponent;", 0)), kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(VerifyAccountViewModel.class, "repositoryAuth", "getRepositoryAuth()Lcom/jalvetec/app/data/auth/data/AuthDataContract$Repository;", 0))};
    /**
     * Read once per instance from the companion's auth component key and returned by getType.
     */
    public final ComponentKey appState = ComponentKey.COMPANION.getAuthComponent();
    public final ComponentHolderDelegate authComponent;
    public final ComponentHolderDelegate repositoryAuth;
    public final LiveDataSource<Boolean> verifyResult;

    public VerifyAccountViewModel(int requestCode, SchedulerProvider scheduler, MixpanelApi mixpanelAPI, Application application) {
        super(application);

        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        Intrinsics.checkNotNullParameter(mixpanelAPI, "mixpanelAPI");
        Intrinsics.checkNotNullParameter(application, "application");
        this.requestCode = requestCode;
        this.scheduler = scheduler;
        this.mixpanel = mixpanelAPI;

        // Both values are resolved on first access.
        authComponent = LazyFactory.INSTANCE.create(() -> VerifyAccountViewModel.this.getAppComponent().authComponent());

        // This delegate depends on the auth component delegate, so the first repository access
        // also resolves the auth component.
        repositoryAuth = LazyFactory.INSTANCE.create(() -> getAuthComponentFrom(VerifyAccountViewModel.this).repositoryAuth());

        verifyResult = new LiveDataSource<>();
    }

    /**
     * Static accessor that the repository lambda uses to reach the auth component.
     */
    public static final AuthComponent getAuthComponentFrom(VerifyAccountViewModel viewModel) {
        return viewModel.getAuthComponent();
    }

    public final LiveDataSource<Boolean> getVerifyResult() {
        return this.verifyResult;
    }

    public final void openMailApp() {
        AnalyticsEvents.userNavigation(mixpanel,AnalyticsEvent2.VERIFY_ACCOUNT_OPEN_MAIL_APP);
    }

    public final void markVerified() {
        verifyResult.postValue(Boolean.TRUE);
    }

    public final void resendEmail() {
        // Each call goes through the lazy repository, creating it on first use.
        getRepositoryAuth().resendVerificationEmail();
    }

    @Override
    public ComponentKey getType() {
        return appState;
    }

    @Override
    public int getClientId() {
        return this.requestCode;
    }

    public final AuthComponent getAuthComponent() {
        // properties[0] names authComponent and properties[1] repositoryAuth, so these indexes
        // must follow the array's order.
        return (AuthComponent) authComponent.getValue(this, properties[0]);
    }

    public final com.jalvetec.app.data.auth.data.AuthDataContract.Repository getRepositoryAuth() {
        return (com.jalvetec.app.data.auth.data.AuthDataContract.Repository) repositoryAuth.getValue(this, properties[1]);
    }
}

/*
 * Backs a profile screen. It reads the user profile as live data from a repository that comes from
 * a profile component, and turns a subscribe request into either a paywall event or a plan-id
 * event. The component holder and the repository holder are built in the constructor and read
 * through getValue with the matching entry of delegatedProperties. The link methods only record
 * navigation through the analytics client, while openUrl starts a view intent.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.LiveData;

import com.jalvetec.app.data.profile.data.ProfileDataContract;
import com.jalvetec.app.di.components.profile.ProfileComponent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileViewModel extends JalvetecViewModel {
    public final ComponentKey userSession;
    public final ComponentHolderDelegate profileComponent;
    public final ComponentHolderDelegate repoProfile;
    public final LiveData<UserProfile> userProfileLive;
    public final LiveDataSource<Long> planIdEvent;
    public final LiveDataSource paywallEvent;
    public final MixpanelApi mixpanel;
    /**
     * Client id that getClientId returns; it is separate from the long plan id that subscribe
     * posts.
     */
    public final int subscriptionId;

    /**
     * Does nothing while the profile has not loaded. A temporary profile goes straight to the
     * paywall; otherwise registration runs with the profile uuid, which must be non-null or
     * checkNotNull throws.
     */
    public final void subscribe(final long subscriptionId) {
        UserProfile value = userProfileLive.getValue();
        if (value != null) {
            if (!value.isTemporary()) {
                // Loading is posted as true here and set back to false by whichever callback runs,
                // so both the error path and the success path end with loading off.
                getLoadingLiveData().postValue(Boolean.TRUE);
                ZendeskHelper zendeskHelper = ZendeskHelper.INSTANCE;
                Application application = getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication()");
                String uuid = value.getUuid();
                Intrinsics.checkNotNull(uuid);
                zendeskHelper.initAndRegisterPush(application, uuid, new Callback<String>() {
                    @Override
                    public void onError(RequestError error) {
                        ProfileViewModel.this.getLoadingLiveData().postValue(Boolean.FALSE);
                        ProfileViewModel.this.getPaywallEvent().call();
                    }

                    @Override
                    public void onSuccess(String result) {
                        Intrinsics.checkNotNullParameter(result, "result");
                        ProfileViewModel.this.getLoadingLiveData().postValue(Boolean.FALSE);
                        // Posts the long parameter, which shadows the int field of the same name;
                        // through the default-argument call this value is -1.
                        ProfileViewModel.this.getPlanIdEvent().postValue(subscriptionId);
                    }
                });
            } else {
                paywallEvent.call();
            }
        }
    }

    /**
     * Kotlin default-argument bridge: when bit 0 of mask is set, the passed id is ignored, so mask
     * 1 calls subscribe(-1) and mask 0 keeps the given id.
     */
    public static void subscribe$default(ProfileViewModel viewModel, long subscriptionId, int mask, Object unused) {
        viewModel.subscribe((mask & 1) != 0 ? -1L : subscriptionId);
    }

    public ProfileViewModel(int subscriptionId, MixpanelApi mixpanelApi, Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(mixpanelApi, "mixpanelAPI");
        Intrinsics.checkNotNullParameter(application, "application");
        this.subscriptionId = subscriptionId;
        this.mixpanel = mixpanelApi;
        this.userSession = ComponentKey.COMPANION.getProfileComponent();
        LazyFactory delegateFactory = LazyFactory.INSTANCE;
        final class ProfileComponentSupplier extends Lambda<ProfileComponent> implements Function0<ProfileComponent> {
            ProfileComponentSupplier() {
                super(0);
            }

            @Override
            public final ProfileComponent invoke() {
                return getAppComponent().profileComponent();
            }
        }
        // This supplier reaches the app component through the inherited getAppComponent.
        this.profileComponent = delegateFactory.create(new ProfileComponentSupplier());

        final class RepoProfileSupplier extends Lambda<ProfileDataContract.Repository> implements Function0<ProfileDataContract.Repository> {
            RepoProfileSupplier() {
                super(0);
            }

            @Override
            public final ProfileDataContract.Repository invoke() {
                return profileComponentOf(ProfileViewModel.this).profileRepository();
            }
        }
        // The repository supplier goes through profileComponentOf, so reading the repository also
        // reads the component holder.
        this.repoProfile = delegateFactory.create(new RepoProfileSupplier());
        this.planIdEvent = new LiveDataSource<>();
        this.paywallEvent = new LiveDataSource<>();
        // This line must come after repoProfile is assigned, because getRepoProfile reads that
        // holder, which would still be null before it.
        this.userProfileLive = getRepoProfile().getUserLiveData();
    }

    public final LiveDataSource getPaywallEvent() {
        return paywallEvent;
    }

    public final LiveDataSource<Long> getPlanIdEvent() {
        return planIdEvent;
    }

    public final LiveData<UserProfile> getUserProfile() {
        return userProfileLive;
    }

    /**
     * Only records the navigation event; this method opens no screen.
     */
    public final void openPrivacyPolicy() {
        AnalyticsEvents.userNavigation(mixpanel, AnalyticsEvent2.PRIVACY_POLICY_LINK);
    }

    public final void openTermsConditions() {
        AnalyticsEvents.userNavigation(mixpanel, AnalyticsEvent2.TERMS_CONDITIONS_LINK);
    }

    public final void openUrl(final String value) {
        if (value != null) {
            ZendeskHelper zendeskHelper = ZendeskHelper.INSTANCE;
            Application application = getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "getApplication()");
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(value));
            // The flag is needed because the intent is started from the Application context, which
            // has no activity task, and Android throws on startActivity without it. A null url
            // does nothing.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        }

    }


    /**
     * getClientId and getType give the base class the int subscriptionId and the key taken from
     * ComponentKey.COMPANION.getProfileComponent().
     */
    @Override
    public int getClientId() {
        return this.subscriptionId;
    }

    @Override
    public ComponentKey getType() {
        return this.userSession;
    }

    public final ProfileComponent getProfileComponent() {
        return (ProfileComponent)this.profileComponent.getValue(this, delegatedProperties[0]);
    }

    public final ProfileDataContract.Repository getRepoProfile() {
        return (ProfileDataContract.Repository)this.repoProfile.getValue(this, delegatedProperties[1]);
    }

    public static final ProfileComponent profileComponentOf(ProfileViewModel viewModel) {
        return viewModel.getProfileComponent();
    }

    /**
     * Property references passed to getValue: index 0 belongs to profileComponent and index 1 to
     * repoProfile, so this order must match the two getters.
     */
    public static final kotlin.reflect.KProperty[] delegatedProperties = new kotlin.reflect.KProperty[]{kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(ProfileViewModel.class, "profileComponent", "getProfileComponent()Lcom/jalvetec/app/di/components/profile/ProfileComponent;", 0)), kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(ProfileViewModel.class, "repoProfile", "getRepoProfile()Lcom/jalvetec/app/data/profile/data/ProfileDataContract$Repository;", 0))};
}

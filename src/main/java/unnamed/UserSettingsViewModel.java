/*
 * View model for the user settings screen that connects a settings repository to LiveData. The
 * repository is reached through a settings component taken from the app component, and both are
 * held by delegates that are handed suppliers rather than built objects. When the settings
 * component is reported created, or onReady runs, observeSettings subscribes to the repository's
 * enabled stream on the scheduler and posts each value to savedFlag, which getSettingsChanged
 * exposes. updateSetting writes to the repository and then posts true to saveResult.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalvetec.app.di.components.profile.usersettings.UserSettingsComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class UserSettingsViewModel extends JalvetecViewModel {
    /**
     * Property metadata passed to the delegates' getValue. Index 0 describes the component
     * property and index 1 the repository property, matching the two getters below.
     */
    public static final KProperty[] $$delegatedProperties = {kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(UserSettingsViewModel.class, "userSettingsComponent", "getUserSettingsComponent()Lcom/jalvetec/app/di/components/profile/usersettings/UserSettingsComponent;", 0)), kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(UserSettingsViewModel.class, "repoUserSettings", "getRepoUserSettings()Lcom/jalvetec/app/data/profile/data/UserSettingsDataContract$Repository;", 0))};
    public final ComponentKey component;
    public final int clientId;
    public final MutableLiveData<Boolean> savedFlag;
    public final StatefulLiveData<Boolean> saveResult;
    public final SchedulerProvider scheduler;
    public final PreferencesRepository repoPreferences;
    public final ComponentHolderDelegate userSettingsComponent;
    public final ComponentHolderDelegate repoUserSettings;

    public UserSettingsViewModel(int clientId, SchedulerProvider sched, PreferencesRepository preferences, Application app) {
        super(app);
        Intrinsics.checkNotNullParameter(sched, "scheduler");
        Intrinsics.checkNotNullParameter(preferences, "repoPreferences");
        Intrinsics.checkNotNullParameter(app, "application");
        this.clientId = clientId;
        this.scheduler = sched;
        this.repoPreferences = preferences;
        // The same key is compared in onComponentCreated and passed with the subscription in
        // observeSettings.
        this.component = ComponentKey.COMPANION.getUserSettingsComponent();
        LazyFactory lazyFactory = LazyFactory.INSTANCE;
        final class UserSettingsComponentFactory extends Lambda<UserSettingsComponent> implements Supplier<UserSettingsComponent> {
            public UserSettingsComponentFactory() {
                super(0);
            }

            @Override
            public final UserSettingsComponent invoke() {
                return UserSettingsViewModel.this.getAppComponent().userSettingsComponent();
            }
        }
        // The supplier is not invoked here; it asks the app component for the settings component
        // only when the delegate calls it.
        this.userSettingsComponent = lazyFactory.create(new UserSettingsComponentFactory());
        final class RepoUserSettingsFactory extends Lambda<SettingsRepository> implements Supplier<SettingsRepository> {
            public RepoUserSettingsFactory() {
                super(0);
            }

            @Override
            public final SettingsRepository invoke() {
                return UserSettingsViewModel.this.getUserSettingsComponent().settingsRepository();
            }
        }
        // This supplier goes through getUserSettingsComponent, so reading the repository first
        // resolves the component.
        this.repoUserSettings = lazyFactory.create(new RepoUserSettingsFactory());
        this.savedFlag = new MutableLiveData<>();
        this.saveResult = new StatefulLiveData<>();
    }

    public final void saveSettings() {
        getRepoUserSettings().saveSettingsInBackground();
    }

    public final StatefulLiveData<Boolean> getSaveResult() {
        return this.saveResult;
    }

    public final SettingsRepository getRepoUserSettings() {
        return (SettingsRepository) this.repoUserSettings.getValue(this, $$delegatedProperties[1]);
    }

    public final LiveData<Boolean> getSettingsChanged() {
        return this.savedFlag;
    }

    public final UserSettingsComponent getUserSettingsComponent() {
        return (UserSettingsComponent) this.userSettingsComponent.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * Called from both onComponentCreated and onReady, and each call hands a new subscription to
     * addTo. postValue lets values be delivered from the scheduler's thread.
     */
    public final void observeSettings() {
        final class SettingsListener extends Lambda implements Function1 {
            public SettingsListener() {
                super(1);
            }

            public final void onSettingsLoaded(boolean value) {
                UserSettingsViewModel.this.savedFlag.postValue(value);
            }

            @Override
            public Object invoke(Object obj) {
                // The cast result is unboxed into a boolean, so a null emission would throw
                // NullPointerException.
                onSettingsLoaded((Boolean) obj);
                return Unit.INSTANCE;
            }
        }
        addTo(RxBackgroundExtKt.subscribeSubjectOnBack(
                getRepoUserSettings().getEnabledSubject(),
                this.scheduler,
                new SettingsListener()
        ), ComponentKey.COMPANION.getUserSettingsComponent());
    }

    public final void signalSaved() {
        this.saveResult.postValue(true);
    }

    public final void savePreferences() {
        this.repoPreferences.setSettingsShowed(true);
    }

    @Override // unnamed.JalvetecViewModel
    public ComponentKey getType() {
        return this.component;
    }

    @Override // unnamed.JalvetecViewModel
    public int getClientId() {
        return this.clientId;
    }

    @Override // unnamed.JalvetecViewModel
    public void onComponentCreated(ComponentKey key) {
        Intrinsics.checkNotNullParameter(key, "component");
        // The base handling runs first. Observation starts only for the user-settings key; other
        // components are ignored.
        super.onComponentCreated(key);
        if (Intrinsics.areEqual(key, ComponentKey.COMPANION.getUserSettingsComponent())) {
            observeSettings();
        }
    }

    @Override // unnamed.JalvetecViewModel
    public void onReady() {
        // Subscribes without any check, in addition to any subscription already made in
        // onComponentCreated.
        observeSettings();
    }

    public final void updateSetting(boolean value) {
        // The success signal is posted as soon as the repository call returns, without waiting for
        // any result from it.
        getRepoUserSettings().setNotificationsEnabled(value);
        signalSaved();
    }

    public final void setSettingsChanged(boolean value) {
        this.savedFlag.postValue(value);
    }
}

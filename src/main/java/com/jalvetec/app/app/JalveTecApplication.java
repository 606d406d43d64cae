/*
 * Boots the application process. onCreate builds the dependency component first, then starts the
 * core library, Adjust attribution and the analytics event logger, registers the lifecycle
 * observer for activity callbacks and creates the Branch instance. Each of the four lazy fields
 * pulls one object out of the component on its first read. The component must therefore be built
 * before any of them is touched, because getAppComponent throws until it is. The Adjust callbacks
 * later use two of these lazies to forward attribution and deep links into Mixpanel and
 * preferences.
 */
package com.jalvetec.app.app;

import android.app.Application;
import android.net.Uri;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAttributionChangedListener;
import com.adjust.sdk.OnDeeplinkResponseListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import unnamed.AppComponent;
import unnamed.AppComponentBuilder;
import unnamed.AppLifecycleObserver;
import unnamed.AppLogger;
import unnamed.ComponentHolderDelegate;
import unnamed.ComponentProvider;
import unnamed.CoreLibrary;
import unnamed.EventLoggerProvider;
import unnamed.LazyFactory;
import unnamed.MixpanelApi;
import unnamed.MixpanelPeopleKt;
import unnamed.PreferencesRepository;
import unnamed.Supplier;

public class JalveTecApplication extends Application {
    // Property metadata handed to the component holder delegate
    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(JalveTecApplication.class, "componentHolder",
            "getComponentHolder()Lcom/jalvetec/app/di/components/utils/ComponentHolder;", 0))};
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned only by initAppComponent. It is null until onCreate runs, and getAppComponent
     * throws while it is null.
     */
    public AppComponent appComponent;
    /**
     * Resolves the component provider on first access through ComponentHolderProvider. It is built
     * by LazyFactory rather than LazyKt and is read through getComponentHolder.
     */
    public final ComponentHolderDelegate componentHolderDelegate;
    public final Lazy settingsDelegate;
    public final Lazy userRepositoryDelegate;
    public final Lazy subscriptionRepositoryDelegate;

    /**
     * Each delegate defers its getAppComponent call until its first read. Constructing the
     * application therefore succeeds even though appComponent is still null at this point.
     */
    public JalveTecApplication() {
        componentHolderDelegate = LazyFactory.INSTANCE.create(new ComponentHolderProvider());
        settingsDelegate = LazyKt.lazy(new SettingsProvider());
        userRepositoryDelegate = LazyKt.lazy(new UserRepositoryProvider());
        subscriptionRepositoryDelegate = LazyKt.lazy(new SubscriptionRepositoryProvider());
    }

    /**
     * Supplier for componentHolderDelegate; it asks the built component for its component
     * provider.
     */
    private final class ComponentHolderProvider extends Lambda<ComponentProvider> implements Supplier<ComponentProvider> {
        ComponentHolderProvider() {
            super(0);
        }

        @Override
        public final ComponentProvider invoke() {
            return getAppComponent().componentProvider();
        }
    }

    /**
     * Yields the AppLifecycleObserver that onCreate registers for activity lifecycle callbacks.
     */
    private final class SettingsProvider extends Lambda<AppLifecycleObserver> implements Supplier<AppLifecycleObserver> {
        SettingsProvider() {
            super(0);
        }

        @Override
        public final AppLifecycleObserver invoke() {
            return getAppComponent().appLifecycleObserver();
        }
    }

    /**
     * Yields the MixpanelApi instance that the Adjust callbacks write attribution and deep-link
     * data into.
     */
    private final class UserRepositoryProvider extends Lambda<MixpanelApi> implements Supplier<MixpanelApi> {
        UserRepositoryProvider() {
            super(0);
        }

        @Override
        public final MixpanelApi invoke() {
            return getAppComponent().mixpanelApi();
        }
    }

    /**
     * Yields the PreferencesRepository where the Adjust deep-link callback stores the received
     * link as a string.
     */
    private final class SubscriptionRepositoryProvider extends Lambda<PreferencesRepository> implements Supplier<PreferencesRepository> {
        SubscriptionRepositoryProvider() {
            super(0);
        }

        @Override
        public final PreferencesRepository invoke() {
            return getAppComponent().preferencesRepository();
        }
    }

    /**
     * Static bridges that let the anonymous Adjust listeners in initAdjust reach the lazy getters
     * of the enclosing instance.
     */
    public static final MixpanelApi resolveUserRepository(JalveTecApplication application) {
        return application.getUserRepository();
    }

    public static final PreferencesRepository resolveSubscriptionRepository(JalveTecApplication application) {
        return application.getSubscriptionRepository();
    }

    /**
     * Returns the component, or throws UninitializedPropertyAccessException naming appComponent.
     * The return after the throw is never reached.
     */
    public final AppComponent getAppComponent() {
        AppComponent appComponent = this.appComponent;
        if (appComponent != null) {
            return appComponent;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appComponent");
        return null;
    }

    public final ComponentProvider getComponentHolder() {
        return (ComponentProvider) this.componentHolderDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * The first call runs the provider and caches its result. Later calls return the same instance
     * without touching the component again.
     */
    public final AppLifecycleObserver getSettings() {
        return (AppLifecycleObserver) this.settingsDelegate.getValue();
    }

    public final MixpanelApi getUserRepository() {
        return (MixpanelApi) this.userRepositoryDelegate.getValue();
    }

    public final PreferencesRepository getSubscriptionRepository() {
        return (PreferencesRepository) this.subscriptionRepositoryDelegate.getValue();
    }

    /**
     * Configures Adjust for the production environment with verbose logging and attaches two
     * callbacks, then hands the config to Adjust.onCreate. The listeners are attached before that
     * call so that they are part of the config it receives.
     */
    public final void initAdjust() {
        AdjustConfig adjustConfig = new AdjustConfig(this, "YOUR_ADJUST_APP_TOKEN", AdjustConfig.ENVIRONMENT_PRODUCTION);
        adjustConfig.setLogLevel(LogLevel.VERBOSE);
        adjustConfig.setOnAttributionChangedListener(new OnAttributionChangedListener() {
            @Override
            public final void onAttributionChanged(AdjustAttribution adjustAttribution) {
                // Logs the attribution, then registers its network, campaign, ad group and
                // creative as Mixpanel defaults through the lazily resolved MixpanelApi.
                AppLogger.tag("MIX").debug("attribution: " + adjustAttribution);
                MixpanelPeopleKt.registerAdjustSuperPropertiesDefaults(JalveTecApplication.resolveUserRepository(JalveTecApplication.this), adjustAttribution.network, adjustAttribution.campaign, adjustAttribution.adgroup, adjustAttribution.creative, null, null, 48, null);
            }
        });
        adjustConfig.setOnDeeplinkResponseListener(new OnDeeplinkResponseListener() {
            @Override
            public final boolean launchReceivedDeeplink(Uri uri) {
                AppLogger.tag("DEEPLINKADJUST").debug("setOnDeeplinkResponseListener: " + uri);
                // Records the link in Mixpanel and stores its string form in preferences.
                // Returning false tells Adjust not to open the link itself.
                MixpanelPeopleKt.registerAdjustDeepLink(JalveTecApplication.resolveUserRepository(JalveTecApplication.this), uri);
                JalveTecApplication.resolveSubscriptionRepository(JalveTecApplication.this).setAdjustDeepLink(uri.toString());
                return false;
            }
        });
        Adjust.onCreate(adjustConfig);
    }

    public final void initAnalytics() {
        // All three calls go to the same singleton in this order: initialize with the key, enable
        // tracking, then start.
        EventLoggerProvider.getInstance().initialize(this, "YOUR_ANALYTICS_API_KEY");
        EventLoggerProvider.getInstance().setTrackingEnabled(true);
        EventLoggerProvider.getInstance().start();
    }

    public final void initAppComponent() {
        // Builds the component around this application. This must run before any lazy getter or
        // any getAppComponent call.
        this.appComponent = AppComponentBuilder.appComponentBuilder().application(this).build();
    }

    public final void initCoreLibrary() {
        CoreLibrary.initialize(this);
    }

    /**
     * Runs the startup steps in a fixed order: prepareStartup, the core library, Adjust, then
     * analytics. The Adjust callbacks need the component when they fire, and it already exists by
     * this point.
     */
    public final void initServices() {
        prepareStartup();
        initCoreLibrary();
        initAdjust();
        initAnalytics();
    }

    public final void initTrackers() {
        // Branch's session (ActivityMain.onStart) needs the instance first.
        io.branch.referral.Branch.getAutoInstance(this);
    }

    public final void prepareStartup() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The component comes first because getSettings, two lines below, resolves the observer
        // from it. The observer then receives callbacks for every activity created afterwards.
        initAppComponent();
        initServices();
        registerActivityLifecycleCallbacks(getSettings());
        // Branch is created last in onCreate, but still before any activity starts.
        initTrackers();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

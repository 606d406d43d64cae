/*
 * Reports pending dwell favorites and listens to the server from a JobService, then removes what
 * it sent from preferences. onStartJob reads favorite ids from the "dwells_favorite" string set
 * and listen ids from the "dwells_listen" string, and builds a RequestUpdateDwells from them. It
 * subscribes to DwellService.updateDwells on the io scheduler and receives the result on the main
 * thread. The completion lambda rewrites both preferences and finishes the job, and the error
 * lambda finishes it with a reschedule request. The dwell component, the service and the
 * preferences are resolved from the application component on first use, not at construction.
 */
package com.jalvetec.app.ui.dwell;

import android.app.job.JobParameters;
import android.app.job.JobService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AndroidExtensionsKt;
import com.jalvetec.app.data.dwell.api.DwellService;
import com.jalvetec.app.di.components.profile.dwell.DwellComponent;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.schedulers.Schedulers;
import unnamed.PreferencesRepository;
import unnamed.DwellListenCount;
import unnamed.ComponentHolderDelegate;
import unnamed.LazyFactory;
import unnamed.RequestUpdateDwells;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.GroupingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import unnamed.sd5;

public final class JobSyncDwells extends JobService {
    /**
     * Property references passed to ComponentHolderDelegate.getValue: index 0 belongs to
     * dwellComponent and index 1 to service, and getDwellComponent and getService rely on that
     * order.
     */
    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(JobSyncDwells.class, "dwellComponent",
            "getDwellComponent()Lcom/jalvetec/app/di/components/profile/dwell/DwellComponent;", 0)),
            Reflection.property1(new PropertyReference1Impl(JobSyncDwells.class, "service", "getService()Lcom/jalvetec/app/data/dwell/api/DwellService;",
            0))};
    public static final Companion Companion = new Companion(null);
    public final ComponentHolderDelegate dwellComponent;
    /**
     * Resolved through dwellComponent, so the first read of service also creates the dwell
     * component.
     */
    public final ComponentHolderDelegate service;
    /**
     * Built with LazyKt.lazy, which initializes under a lock, unlike the two delegates made by
     * LazyFactory.
     */
    public final Lazy preferences;

    public JobSyncDwells() {
        LazyFactory lazyFactory = LazyFactory.INSTANCE;
        final class DwellComponentProvider extends Lambda<DwellComponent> implements Function0<DwellComponent> {
            @Override
            public final DwellComponent invoke() {
                // getAppComponent needs this service as its context, so the provider can only run
                // after construction, at first use.
                return AndroidExtensionsKt.getAppComponent(JobSyncDwells.this).componentProvider().getDwellComponent();
            }

            public DwellComponentProvider() {
                super(0);
            }
        }
        dwellComponent = lazyFactory.create(new DwellComponentProvider());
        final class ServiceProvider extends Lambda<DwellService> implements Function0<DwellService> {
            @Override
            public final DwellService invoke() {
                return JobSyncDwells.accessDwellComponent(JobSyncDwells.this).getDwellService();
            }

            public ServiceProvider() {
                super(0);
            }
        }
        service = lazyFactory.create(new ServiceProvider());
        final class PreferencesProvider extends Lambda<PreferencesRepository> implements Function0<PreferencesRepository> {
            @Override
            public final PreferencesRepository invoke() {
                return AndroidExtensionsKt.getAppComponent(JobSyncDwells.this).preferencesRepository();
            }

            public PreferencesProvider() {
                super(0);
            }
        }
        preferences = LazyKt.lazy(new PreferencesProvider());
    }

    /**
     * Static accessors that the local lambda classes use to reach the dwell component and the
     * preferences of the enclosing service.
     */
    public static final DwellComponent accessDwellComponent(JobSyncDwells dwells) {
        return dwells.getDwellComponent();
    }

    public static final PreferencesRepository accessPreferences(JobSyncDwells dwells) {
        return dwells.getPreferences();
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        // A missing "dwells_listen" entry reads as "", which counts as having no listens to send.
        CharSequence listenIds = getPreferences().getStringOr("dwells_listen", "");
        // A copy: DwellRepository.toggleFavorite changes the stored set in place while the request runs.
        Set<String> favoriteIds = new HashSet<>(getPreferences().getStringSet2("dwells_favorite"));
        // Returning false tells JobScheduler that no work is running, so nothing is sent and
        // jobFinished is not called.
        if (favoriteIds.isEmpty() && listenIds.length() == 0) {
            return false;
        }
        List<Long> favoriteDwells;
        if (!favoriteIds.isEmpty()) {
            // The capacity equals the set size, because collectionSizeOrDefault falls back to 10
            // only for iterables that are not collections.
            favoriteDwells = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(favoriteIds, 10));
            Iterator<String> iterator = favoriteIds.iterator();
            while (iterator.hasNext()) {
                // Each stored favorite must be a decimal long, because a non-numeric entry throws
                // NumberFormatException out of onStartJob before any request is made.
                favoriteDwells.add(Long.parseLong(iterator.next()));
            }
        } else {
            favoriteDwells = CollectionsKt.emptyList();
        }
        List listenedDwells;
        if (listenIds.length() > 0) {
            List dwellIds = sd5.n0(listenIds, new String[]{","}, false, 0, 6, null);
            // number of listens per dwell id
            Map counts = GroupingKt.eachCount(new DwellIdGrouping(dwellIds));
            // eachCount maps each key to its number of elements. For elements "3", "3", "8", "x"
            // it gives {3=2, 8=1, -1=1}, which becomes DwellListenCount(3,2), (8,1) and (-1,1)
            // here.
            ArrayList listenCounts = new ArrayList<>(counts.size());
            for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
                listenCounts.add(new DwellListenCount(((Number) entry.getKey()).longValue(), ((Number) entry.getValue()).intValue()));
            }
            listenedDwells = new ArrayList<>();
            Iterator iterator = listenCounts.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                // -1 marks ids that could not be parsed
                if (((DwellListenCount) item).getDwellId() != -1L) {
                    listenedDwells.add(item);
                }
            }
        } else {
            listenedDwells = CollectionsKt.emptyList();
        }
        // subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread)
        // delivers completion and error on the main thread, where the preferences are rewritten
        // and jobFinished is called.
        Completable request = getService().updateDwells(new RequestUpdateDwells(favoriteDwells, listenedDwells)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        // Throws if the chain returned null.
        Intrinsics.checkNotNullExpressionValue(request, "service.updateDwells(Req\u2026dSchedulers.mainThread())");
        final class OnSyncComplete extends Lambda implements Function0 {
            public final void onComplete() {
                // The sent entries are removed from both stores after success, so what was sent is
                // not sent again.
                PreferencesRepository prefs = JobSyncDwells.accessPreferences(JobSyncDwells.this);
                // Reads the stored set again instead of reusing favoriteIds, so that changes made
                // while the request ran are kept.
                Set<String> remainingFavorites = new HashSet<>(prefs.getStringSet2("dwells_favorite"));
                // Each stored id is a pending toggle, so a sent id toggled again meanwhile is sent again.
                for (String id : favoriteIds) {
                    // Example: sent {1,2}, stored now {1,3}. 1 is removed, 2 is absent and is
                    // added back, which gives {2,3}.
                    if (!remainingFavorites.remove(id)) {
                        remainingFavorites.add(id);
                    }
                }
                prefs.putStringSet("dwells_favorite", remainingFavorites);
                String remainingListens = String.valueOf(prefs.getStringOr("dwells_listen", ""));
                String sentListens = listenIds.toString();
                // Only a stored value that still begins with exactly the sent text is trimmed.
                // Example: sent "4,4,9" and stored "4,4,9,12" becomes "12". A stored value that no
                // longer starts with "4,4,9" is written back unchanged.
                if (remainingListens.startsWith(sentListens)) {
                    remainingListens = remainingListens.substring(sentListens.length());
                    if (remainingListens.startsWith(",")) {
                        remainingListens = remainingListens.substring(1);
                    }
                }
                prefs.putString("dwells_listen", remainingListens);
                // false marks the job as done, with no reschedule.
                JobSyncDwells.this.jobFinished(params, false);
            }

            @Override
            public Object invoke() {
                onComplete();
                return Unit.INSTANCE;
            }

            public OnSyncComplete() {
                super(0);
            }
        }
        OnSyncComplete onSyncComplete = new OnSyncComplete();
        final class OnSyncError extends Lambda implements Function1 {
            public final void onError(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // true asks JobScheduler to reschedule the job under its backoff policy. The
                // preferences are left untouched, so the same ids are sent again on the next run.
                JobSyncDwells.this.jobFinished(params, true);
            }

            @Override
            public Object invoke(Object o) {
                onError((Throwable) o);
                return Unit.INSTANCE;
            }

            public OnSyncError() {
                super(1);
            }
        }
        // The subscription is not kept, and onStopJob does not dispose it.
        SubscribersKt.subscribeBy(request, new OnSyncError(), onSyncComplete);
        // true keeps the job running until one of the two callbacks calls jobFinished.
        return true;
    }

    public final DwellComponent getDwellComponent() {
        return (DwellComponent) dwellComponent.getValue(this, delegatedProperties[0]);
    }

    public final PreferencesRepository getPreferences() {
        return (PreferencesRepository) preferences.getValue();
    }

    public final DwellService getService() {
        return (DwellService) service.getValue(this, delegatedProperties[1]);
    }

    @Override
    public boolean onStopJob(JobParameters parameters) {
        // false means that a job stopped by the system is not rescheduled.
        return false;
    }

    /**
     * Holds no members.
     */
    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

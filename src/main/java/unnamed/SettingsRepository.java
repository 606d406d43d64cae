/*
 * Settings and reminder store that combines a local data source, a remote one and a scheduler. The
 * notifications-enabled flag lives in local storage and is mirrored in enabledSubject.
 * setNotificationsEnabled and syncSettings both write local storage first and then emit.
 * setNotificationsEnabled also pushes the flag and the device time zone to the server in the
 * background. Reminders are read and saved locally only, while fetchSettings and updateSettings go
 * straight to the remote source.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.TimeZone;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import retrofit2.Response;

public final class SettingsRepository implements SettingsDataSource {
    public final SettingsLocalDataSource local;
    public final SettingsRemoteDataSource remote;
    public final SchedulerProvider scheduler;
    /**
     * A BehaviorSubject replays its latest value, so new subscribers get the current enabled flag
     * at once.
     */
    public final BehaviorSubject<Boolean> enabledSubject;

    public SettingsRepository(SettingsLocalDataSource local, SettingsRemoteDataSource remote, SchedulerProvider scheduler) {
        Intrinsics.checkNotNullParameter(local, "local");
        Intrinsics.checkNotNullParameter(remote, "remote");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        this.local = local;
        this.remote = remote;
        this.scheduler = scheduler;
        BehaviorSubject<Boolean> subject = BehaviorSubject.create();
        // Seeding from local storage here means the subject already holds a value when anyone
        // first subscribes.
        subject.onNext(local.isNotificationsEnabled());
        Unit unit = Unit.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(subject, "BehaviorSubject.create<B…ionEnabledStatus())\n    }");
        this.enabledSubject = subject;
    }

    // Accessor used by the consumer in syncSettings.
    public static final SettingsLocalDataSource access$getLocal$p(SettingsRepository repository) {
        return repository.local;
    }

    @Override
    public BehaviorSubject<Boolean> getEnabledSubject() {
        return this.enabledSubject;
    }

    @Override
    public LiveData<ReminderEntity> getReminder(ReminderType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return this.local.getReminder(type);
    }

    @Override
    public LiveData<List<ReminderEntity>> getReminders() {
        return this.local.getReminders();
    }

    @Override
    public void setNotificationsEnabled(boolean enabled) {
        // The local write comes first because buildSettingsRequest reads the flag back from local
        // storage; swapping the order would send the old value to the server.
        this.local.setNotificationsEnabled(enabled);
        getEnabledSubject().onNext(Boolean.valueOf(enabled));
        saveSettingsInBackground();
    }

    @Override
    public Object saveReminders(List<ReminderEntity> list, Continuation<? super Unit> continuation) {
        Object saveReminders = this.local.saveReminders(list, continuation);
        // Passes the suspension marker through so the caller's coroutine suspends; any other
        // result means the save finished, and Unit is returned.
        if (saveReminders == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return saveReminders;
        }
        return Unit.INSTANCE;
    }

    @Override
    public void syncSettings() {
        // On success, the server's flag overwrites local storage and is then emitted; the chain
        // runs through ignoreSingleOnBack with the scheduler.
        Single<UserSettings> doOnSuccess = this.remote.getUserSettings().doOnSuccess(new Consumer<UserSettings>() {
            @Override
            public final void accept(UserSettings it) {
                SettingsRepository.access$getLocal$p(SettingsRepository.this).setNotificationsEnabled(it.isNotificationsEnabled());
                SettingsRepository.this.getEnabledSubject().onNext(Boolean.valueOf(it.isNotificationsEnabled()));
            }
        });
        Intrinsics.checkNotNullExpressionValue(doOnSuccess, "remote.getUserSettings()…          }\n            }");
        RxBackgroundExtKt.ignoreSingleOnBack(doOnSuccess, this.scheduler);
    }

    @Override
    public Object fetchSettings(Continuation<? super Response<RemoteSettings>> continuation) {
        return this.remote.fetchSettings(continuation);
    }

    @Override
    public Object updateSettings(Settings settings, Continuation<? super Response<Unit>> continuation) {
        return this.remote.updateSettings(settings, continuation);
    }

    public void saveSettingsInBackground() {
        // buildSettingsRequest is called right away, so the time zone and the flag are read at
        // this moment; errors go to SettingsErrorHandler and completion does nothing.
        SubscribersKt.subscribeBy(RxBackgroundExtKt.performCompletableOnBack(buildSettingsRequest(), this.scheduler), SettingsErrorHandler.INSTANCE, () -> Unit.INSTANCE);
    }

    public Completable buildSettingsRequest() {
        // Builds UserSettings from the default time zone's ID and the locally stored flag, and
        // returns the remote update Completable without subscribing to it.
        TimeZone timeZone = TimeZone.getDefault();
        Intrinsics.checkNotNullExpressionValue(timeZone, "TimeZone.getDefault()");
        String id = timeZone.getID();
        boolean enabled = this.local.isNotificationsEnabled();
        Intrinsics.checkNotNullExpressionValue(id, "timeZone");
        UserSettings userSettings = new UserSettings(id, enabled);
        return this.remote.updateUserSettings(userSettings);
    }

    // Errors from the background settings update are ignored.
    public static final class SettingsErrorHandler extends Lambda implements Function1 {
        public static final SettingsErrorHandler INSTANCE = new SettingsErrorHandler();

        public SettingsErrorHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            invoke((Throwable) o);
            return Unit.INSTANCE;
        }

        /**
         * Only the Kotlin null check runs, so a failed update leaves local storage and
         * enabledSubject unchanged.
         */
        public final void invoke(Throwable th) {
            Intrinsics.checkNotNullParameter(th, "it");
        }
    }
}

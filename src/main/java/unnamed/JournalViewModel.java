/*
 * Backs the journal screen: it holds the selected note, its emotions, loading state and refresh
 * and delete signals as LiveData, and runs save, edit and delete through the journal repository on
 * background schedulers. Components and repositories come from four property delegates, each fed a
 * factory, and the repository factories call the component getters, so a component is resolved
 * before its repository. Each write posts loading true on subscribe and false when it ends, then a
 * refresh request or the delete flag, and reports the action to the analytics client on success.
 * The selected note arrives from the repository's note stream.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.jalvetec.app.data.journal.models.Note;
import com.jalvetec.app.data.soulstate.models.Emotion;

import java.util.List;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import com.jalvetec.app.data.profile.data.UserSettingsDataContract;
import com.jalvetec.app.di.components.profile.journal.JournalComponent;
import com.jalvetec.app.di.components.profile.usersettings.UserSettingsComponent;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class JournalViewModel extends JalvetecViewModel {
    /**
     * Property references passed to each delegate's getValue; the getters pick entries by
     * position, so indexes 0 to 3 must stay in the order journalComponent, userSettingsComponent,
     * repoJournal, repoUserSettings.
     */
    public static final KProperty[] delegates = {Reflection.property1(new PropertyReference1Impl(JournalViewModel.class, "journalComponent",
            "getJournalComponent()Lcom/jalvetec/app/di/components/profile/journal/JournalComponent;", 0)), Reflection.property1(new PropertyReference1Impl(JournalViewModel.class,
            "userSettingsComponent", "getUserSettingsComponent()Lcom/jalvetec/app/di/components/profile/usersettings/UserSettingsComponent;", 0)), Reflection.property1(new PropertyReference1Impl(JournalViewModel.class, "repoJournal",
            "getRepoJournal()Lcom/jalvetec/app/data/journal/data/JournalDataContract$Repository;", 0)), Reflection.property1(new PropertyReference1Impl(JournalViewModel.class, "repoUserSettings",
            "getRepoUserSettings()Lcom/jalvetec/app/data/profile/data/UserSettingsDataContract$Repository;", 0))};

    /**
     * Builds the journal component from the application component returned by getAppComponent.
     */
    public final class JournalComponentFactory extends Lambda<JournalComponent> implements Function0<JournalComponent> {
        @Override
        public final JournalComponent invoke() {
            return JournalViewModel.this.getAppComponent().journalComponent();
        }

        public JournalComponentFactory() {
            super(0);
        }
    }
    /**
     * Delegate yielding the journal component, read by getJournalComponent with delegates[0].
     */
    public final ComponentHolderDelegate journalComponent;

    public final class UserSettingsComponentFactory extends Lambda<UserSettingsComponent> implements Function0<UserSettingsComponent> {
        @Override
        public final UserSettingsComponent invoke() {
            return JournalViewModel.this.getAppComponent().userSettingsComponent();
        }

        public UserSettingsComponentFactory() {
            super(0);
        }
    }

    public final ComponentHolderDelegate userSettingsComponent;

    /**
     * Builds the journal repository from the journal component, so reading the repository goes
     * through getJournalComponent first.
     */
    public final class JournalRepoFactory extends Lambda<NoteRepository> implements Function0<NoteRepository> {
        @Override
        public final NoteRepository invoke() {
            return JournalViewModel.journalComponentOf(JournalViewModel.this).repository();
        }

        public JournalRepoFactory() {
            super(0);
        }
    }


    public final ComponentHolderDelegate repoJournal;

    /**
     * Builds the user settings repository from its component; the constructor reads it to create
     * journalState, so its delegate is assigned before that step.
     */
    public final class UserSettingsRepoFactory extends Lambda<UserSettingsDataContract.Repository> implements Function0<UserSettingsDataContract.Repository> {
        @Override
        public final UserSettingsDataContract.Repository invoke() {
            return JournalViewModel.userSettingsComponentOf(JournalViewModel.this).userSettingsRepository();
        }

        public UserSettingsRepoFactory() {
            super(0);
        }
    }
    public final ComponentHolderDelegate repoUserSettings;
    public final int componentId;
    public final SchedulerProvider scheduler;
    public final MixpanelApi mixpanel;
    public final PreferencesRepository preferencesRepo;
    /**
     * The two component keys returned by getTypes: the journal component first, then user
     * settings.
     */
    public final List<ComponentKey> components;
    public final MutableLiveData<Note> selectedNote;
    public final MutableLiveData<List<Emotion>> emotions;
    /**
     * Posted true after a write when no journal prompt is due; refreshEvent is posted instead when
     * one is.
     */
    public final MutableLiveData<Boolean> refreshFlag;
    /**
     * Posted true when a delete attempt ends, whether it completed or failed, because it is set in
     * doFinally.
     */
    public final MutableLiveData<Boolean> deleteFlag;
    public final LiveDataSource<Boolean> refreshEvent;
    /**
     * Journal reminder from the user settings repository; journalVisibility is derived from it.
     */
    public final LiveData<ReminderEntity> journalState;
    /**
     * True only for a non-null, active reminder; equal successive reminders are dropped before
     * ActiveStateMapper runs, so observers see only changes.
     */
    public final LiveData<Boolean> journalVisibility;

    /**
     * Resubscribes to the note stream when the journal component is created, since that
     * subscription is registered under the journal component's key; other components only reach
     * the superclass.
     */
    @Override
    public void onComponentCreated(ComponentKey component) {
        Intrinsics.checkNotNullParameter(component, "component");
        super.onComponentCreated(component);
        if (Intrinsics.areEqual(component, ComponentKey.COMPANION.getJournalComponent())) {
            subscribeSelectedNote();
        }
    }

    /**
     * Also subscribes on readiness; each call to subscribeSelectedNote creates a new subscription
     * and hands it to addTo.
     */
    @Override
    public void onReady() {
        subscribeSelectedNote();
    }

    /**
     * Picks one signal after a write: refreshEvent when shouldShowJournalPrompt is true,
     * refreshFlag otherwise. postValue lets this run from a background thread, as it does from
     * doFinally.
     */
    public final void notifyJournalChanged() {
        if (shouldShowJournalPrompt()) {
            refreshEvent.postValue(Boolean.TRUE);
        } else {
            refreshFlag.postValue(Boolean.TRUE);
        }
    }

    /**
     * Creates a note with a null first argument and the given entry. Loading is posted true on
     * subscribe and false in doFinally, which also requests a refresh after success, error or
     * disposal. Errors go to SaveErrorLogger, and the disposable is passed to ignore rather than
     * kept.
     */
    public final void saveNote(String entry) {
        Intrinsics.checkNotNullParameter(entry, "entry");
        Single<Note> saved = getRepoJournal().saveNote(null, entry).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable disposable) {
                JournalViewModel.this.getLoadingLiveData().postValue(Boolean.TRUE);
            }
        }).doFinally(new Action() {
            @Override
            public final void run() {
                JournalViewModel.this.getLoadingLiveData().postValue(Boolean.FALSE);
                JournalViewModel.requestJournalRefresh(JournalViewModel.this);
            }
        });
        Intrinsics.checkNotNullExpressionValue(saved, "repoJournal.saveNote(tit\u2026eNote()\n                }");
        Single performed = RxBackgroundExtKt.performSingleOnBack(saved, scheduler);
        // Success handler: reports a NEW journal action with the type derived from the saved note
        // and its id.
        final class SaveNoteHandler extends Lambda implements Function1 {
            public final void trackSave(Note note) {
                MixpanelApi mixpanel = JournalViewModel.this.getMixpanel();
                JournalAction action = JournalAction.NEW;
                JournalType.Companion typeCompanion = JournalType.Companion;
                Intrinsics.checkNotNullExpressionValue(note, "note");
                AnalyticsEvents.journalAction(mixpanel, action, typeCompanion.fromNote(note), note.getId());
            }

            @Override
            public Object invoke(Object o1) {
                trackSave((Note) o1);
                return Unit.INSTANCE;
            }

            public SaveNoteHandler() {
                super(1);
            }
        }

        Disposable subscribed = SubscribersKt.subscribeBy(performed, SaveErrorLogger.INSTANCE, new SaveNoteHandler());
        RxBackgroundExtKt.ignore(subscribed);
    }

    /**
     * Does nothing when no note is selected. Otherwise deletes by the note's id and type, posts
     * loading around the call and the delete flag at the end, and on completion DeleteNoteAction
     * reports the deletion.
     */
    public final void deleteNote() {
        Note value = selectedNote.getValue();
        if (value != null) {
            Completable uz = getRepoJournal().deleteNote(value.getId(), value.getType()).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public final void accept(Disposable disposable) {
                    JournalViewModel.this.getLoadingLiveData().postValue(Boolean.TRUE);
                }
            }).doFinally(new Action() {
                @Override
                public final void run() {
                    JournalViewModel.this.getLoadingLiveData().postValue(Boolean.FALSE);
                    JournalViewModel.this.getDeleteFlag().postValue(Boolean.TRUE);
                }
            });
            Intrinsics.checkNotNullExpressionValue(uz, "repoJournal.deleteNote(n\u2026ue)\n                    }");
            RxBackgroundExtKt.performCompletableOnBack(uz, scheduler).subscribe(new DeleteNoteAction(value, JournalViewModel.this));
        }
    }

    /**
     * Does nothing when no note is selected. Otherwise rewrites the selected note's entry, keeping
     * its id and type and passing null as the second argument; refresh follows in doFinally,
     * EditNoteAction reports success and EditErrorLogger receives errors.
     */
    public final void editNote(String entry) {
        Intrinsics.checkNotNullParameter(entry, "entry");
        Note value = selectedNote.getValue();
        if (value != null) {
            Completable uz = getRepoJournal().editNote(value.getId(), null, entry, value.getType()).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public final void accept(Disposable disposable) {
                    JournalViewModel.this.getLoadingLiveData().postValue(Boolean.TRUE);
                }
            }).doFinally(new Action() {
                @Override
                public final void run() {
                    JournalViewModel.this.getLoadingLiveData().postValue(Boolean.FALSE);
                    JournalViewModel.requestJournalRefresh(JournalViewModel.this);
                }
            });
            Intrinsics.checkNotNullExpressionValue(uz, "repoJournal.editNote(not\u2026e()\n                    }");
            Completable performed = RxBackgroundExtKt.performCompletableOnBack(uz, scheduler);
            EditNoteAction editAction = new EditNoteAction(value, JournalViewModel.this, entry);
            SubscribersKt.subscribeBy(performed, EditErrorLogger.INSTANCE, editAction);
        }
    }

    /**
     * The repository gets the journal component's CompositeDisposable before its note stream is
     * read, and the new subscription is registered under the same component key.
     */
    public final void subscribeSelectedNote() {
        ComponentKey.Companion companion = ComponentKey.COMPANION;
        CompositeDisposable disposable = getComponentDisposable(companion.getJournalComponent());
        getRepoJournal().setListener(disposable);
        // Subscribing and observing both run on the io scheduler, and NonDefaultNotePredicate
        // drops notes equal to Note's default value, so that placeholder never reaches
        // selectedNote.
        Observable observable = getRepoJournal().observeNote().subscribeOn(scheduler.io()).observeOn(scheduler.io()).filter(NonDefaultNotePredicate.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(observable, "repoJournal.selectedNote\u2026_OBJECT\n                }");
        final class SelectedNoteHandler extends Lambda implements Function1 {
            /**
             * Posts the note, then its emotions; postValue is needed because this runs on the io
             * scheduler.
             */
            public final void onNoteSelected(Note note) {
                JournalViewModel.this.getSelectedNote().postValue(note);
                JournalViewModel.this.getEmotions().postValue(note.getEmotions());
            }

            @Override
            public Object invoke(Object o1) {
                onNoteSelected((Note) o1);
                return Unit.INSTANCE;
            }

            public SelectedNoteHandler() {
                super(1);
            }
        }

        Disposable noteObservableSubscribed = observable.subscribe(new SelectedNoteHandler()::invoke);
        addTo(noteObservableSubscribed, companion.getJournalComponent());
    }

    /**
     * True when the journal reminder is not visibly active and the preference counter says to
     * prompt. If journalVisibility is null or false the check reaches incrementReminderCount; if
     * it is true, && short-circuits and the counter is not touched.
     */
    public final boolean shouldShowJournalPrompt() {
        return !Intrinsics.areEqual((Boolean) this.journalVisibility.getValue(), Boolean.TRUE) && this.preferencesRepo.incrementReminderCount(ReminderType.JOURNAL);
    }

    /**
     * Compares the editor text with the selected note's entry, treating a missing note or entry as
     * empty text. Example: no note and bodyText "a" gives true; a note whose entry is "a" and
     * bodyText "a" gives false.
     */
    public final boolean hasUnsavedChanges(String bodyText) {
        Intrinsics.checkNotNullParameter(bodyText, "bodyText");
        Note value = this.selectedNote.getValue();

        String str;
        if (value != null) {
            str = value.getEntry();
        } else {
            str = null;
        }
        if (str == null) {
            str = "";
        }
        return !Intrinsics.areEqual(str, bodyText);
    }

    /**
     * Static bridges that the inner factory classes and the doFinally actions call back through.
     */
    public static final void requestJournalRefresh(JournalViewModel viewModel) {
        viewModel.notifyJournalChanged();
    }

    public static final JournalComponent journalComponentOf(JournalViewModel viewModel) {
        return viewModel.getJournalComponent();
    }

    public static final UserSettingsComponent userSettingsComponentOf(JournalViewModel viewModel) {
        return viewModel.getUserSettingsComponent();
    }

    @Override
    public List<ComponentKey> getTypes() {
        return this.components;
    }

    @Override
    public int getClientId() {
        return this.componentId;
    }

    public final JournalComponent getJournalComponent() {
        // The cast relies on JournalComponentFactory having supplied the value behind
        // delegates[0].
        return (JournalComponent) this.journalComponent.getValue(this, delegates[0]);
    }

    public final UserSettingsComponent getUserSettingsComponent() {
        return (UserSettingsComponent) this.userSettingsComponent.getValue(this, delegates[1]);
    }

    public final NoteRepository getRepoJournal() {
        return (NoteRepository) this.repoJournal.getValue(this, delegates[2]);
    }

    public final MixpanelApi getMixpanel() {
        return this.mixpanel;
    }

    public final LiveDataSource<Boolean> getRefreshEvent() {
        return this.refreshEvent;
    }

    public final MutableLiveData<Boolean> getRefreshFlag() {
        return this.refreshFlag;
    }

    public final MutableLiveData<Boolean> getDeleteFlag() {
        return this.deleteFlag;
    }

    public final MutableLiveData<List<Emotion>> getEmotions() {
        return this.emotions;
    }

    public final MutableLiveData<Note> getSelectedNote() {
        return this.selectedNote;
    }

    public final LiveData<Boolean> getJournalVisibility() {
        return this.journalVisibility;
    }

    public final UserSettingsDataContract.Repository getRepoUserSettings() {
        return (UserSettingsDataContract.Repository) this.repoUserSettings.getValue(this, delegates[3]);
    }

    /**
     * Stores the dependencies, builds the four delegates from their factories, creates the
     * LiveData fields, then derives journalVisibility from the reminder.
     */
    public JournalViewModel(int componentId2, SchedulerProvider scheduler, MixpanelApi mixpanelAPI, PreferencesRepository repoPreferences, Application application)  {
        super(application);
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        Intrinsics.checkNotNullParameter(mixpanelAPI, "mixpanelAPI");
        Intrinsics.checkNotNullParameter(repoPreferences, "repoPreferences");
        Intrinsics.checkNotNullParameter(application, "application");
        this.componentId = componentId2;
        this.scheduler = scheduler;
        this.mixpanel = mixpanelAPI;
        this.preferencesRepo = repoPreferences;
        ComponentKey[] componentKeys = new ComponentKey[2];
        ComponentKey.Companion companion = ComponentKey.COMPANION;
        componentKeys[0] = companion.getJournalComponent();
        componentKeys[1] = companion.getUserSettingsComponent();
        this.components = CollectionsKt.listOf(componentKeys);
        ComponentHolderDelegate journalComponent2 = LazyFactory.INSTANCE.create(new JournalComponentFactory());
        this.journalComponent = journalComponent2;
        ComponentHolderDelegate userSettingsComponent2 = LazyFactory.INSTANCE.create(new UserSettingsComponentFactory());
        this.userSettingsComponent = userSettingsComponent2;
        ComponentHolderDelegate repoJournal2 = LazyFactory.INSTANCE.create(new JournalRepoFactory());
        this.repoJournal = repoJournal2;
        ComponentHolderDelegate repoUserSettings2 = LazyFactory.INSTANCE.create(new UserSettingsRepoFactory());
        this.repoUserSettings = repoUserSettings2;
        this.selectedNote = new MutableLiveData<>();
        this.emotions = new MutableLiveData<>();
        this.refreshFlag = new MutableLiveData<>();
        this.deleteFlag = new MutableLiveData<>();
        this.refreshEvent = new LiveDataSource<>();
        // Reads repoUserSettings through its delegate, which builds the user settings component
        // via getAppComponent; this depends on repoUserSettings being assigned above.
        LiveData journalState2 = getRepoUserSettings().reminder(ReminderType.JOURNAL);
        this.journalState = journalState2;
        LiveData distinct = Transformations.distinctUntilChanged(journalState2);
        Intrinsics.checkNotNullExpressionValue(distinct,"Transformations.distinctUntilChanged(this)");
        LiveData mapped = Transformations.map(distinct, new ActiveStateMapper<>());
        Intrinsics.checkNotNullExpressionValue(mapped, "Transformations.map(this) { transform(it) }");
        this.journalVisibility = mapped;
        // Held until onCleared unsubscribes, so the journal component outlives an editor closing over the list.
        subscribeComponents(application);
    }
}

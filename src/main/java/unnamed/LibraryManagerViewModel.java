/*
 * Drives a downloads library screen that lists meditation courses, dwells and backgrounds in
 * sections and lets the user select and delete them. Three repository streams, the mode, the
 * selected ids and the last selected background id each feed one MediatorLiveData holding a (mode,
 * sections) pair through their own observer, and items exposes just the sections through
 * switchMap. Action and item clicks change mode and selection, after which the observers recompute
 * item states through selectionStateFor. Components and repositories are resolved lazily.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.jalvetec.app.data.dwell.db.Dwell;
import com.jalvetec.app.data.meditation.db.MeditationCourse;
import com.jalvetec.app.data.player.models.AudioTrack;
import com.jalvetec.app.di.components.background.BackgroundComponent;
import com.jalvetec.app.di.components.player.PlayerComponent;
import com.jalvetec.app.ui.downloads.di.DownloadsComponent;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.UnknownFormatConversionException;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class LibraryManagerViewModel extends JalvetecViewModel {

    /**
     * Returned as the client id by getClientId.
     */
    public final int componentId;

    /**
     * Scheduler provider handed to the background subscription helpers for track details and
     * deletions.
     */
    public final SchedulerProvider scheduler;

    /**
     * Source of lastSelectedBackgroundId, and the store that routeIdToEvent writes a chosen
     * background id into.
     */
    public final PreferencesRepository preferences;

    /**
     * getTypes reports these keys, and onComponentCreated reacts to the same two.
     */
    public final List<ComponentKey> components = CollectionsKt.listOf(ComponentKey.COMPANION.getPlayerComponent(), ComponentKey.COMPANION.getBackgroundComponent());
    /**
     * Each delegate builds its value the first time its getter runs, from the app component or
     * from another lazily built component; the downloads repository therefore resolves the
     * downloads component first.
     */
    public final ComponentHolderDelegate playerComponent$delegate = LazyFactory.INSTANCE.create(new Function0<PlayerComponent>() {
        @Override
        public final PlayerComponent invoke() {
            return LibraryManagerViewModel.this.getAppComponent().playerComponent();
        }
    });
    public final ComponentHolderDelegate downloadComponent$delegate = LazyFactory.INSTANCE.create(new Function0<DownloadsComponent>() {
        @Override
        public final DownloadsComponent invoke() {
            return LibraryManagerViewModel.this.getAppComponent().downloadsComponent();
        }
    });
    public final ComponentHolderDelegate backgroundComponent$delegate = LazyFactory.INSTANCE.create(new Function0<BackgroundComponent>() {
        @Override
        public final BackgroundComponent invoke() {
            return LibraryManagerViewModel.this.getAppComponent().backgroundComponent();
        }
    });
    public final ComponentHolderDelegate repositoryDownloads$delegate = LazyFactory.INSTANCE.create(new Function0<MediaDownloadRepository>() {
        @Override
        public final MediaDownloadRepository invoke() {
            return LibraryManagerViewModel.this.getDownloadComponent().downloadRepository();
        }
    });
    public final ComponentHolderDelegate repositoryBackground$delegate = LazyFactory.INSTANCE.create(new Function0<BackgroundDataRepository>() {
        @Override
        public final BackgroundDataRepository invoke() {
            return LibraryManagerViewModel.this.getBackgroundComponent().backgroundRepository();
        }
    });
    public final ComponentHolderDelegate mediaClient$delegate = LazyFactory.INSTANCE.create(new Function0<PlayerController>() {
        @Override
        public final PlayerController invoke() {
            return LibraryManagerViewModel.this.getPlayerComponent().mediaClient();
        }
    });
    /**
     * Posted from the track subject with the current track's media id and title.
     */
    public final MutableLiveData<DetailsState> detailsState = new MutableLiveData<>();
    /**
     * Published form of currentAction; every write in this class goes through postValue, so
     * observers receive it asynchronously on the main thread.
     */
    public final MutableLiveData<ActionState> actionState;
    public final LiveDataSource<String> mediaIdEvent = new LiveDataSource();
    /**
     * routeIdToEvent posts the number parsed from a meditation course media id here.
     */
    public final LiveDataSource<Long> selectedBackgroundIdEvent = new LiveDataSource();
    public final LiveDataSource deleteEvent = new LiveDataSource();

    /**
     * Property metadata passed to the lazy delegates; each getter's index must match this order:
     * player 0, downloads 1, background 2, downloads repository 3, background repository 4, media
     * client 5.
     */
    public static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(LibraryManagerViewModel.class, "playerComponent", "getPlayerComponent()Lcom/jalvetec/app/di/components/player/PlayerComponent;", 0)), Reflection.property1(new PropertyReference1Impl(LibraryManagerViewModel.class, "downloadComponent", "getDownloadComponent()Lcom/jalvetec/app/ui/downloads/di/DownloadsComponent;", 0)), Reflection.property1(new PropertyReference1Impl(LibraryManagerViewModel.class, "backgroundComponent", "getBackgroundComponent()Lcom/jalvetec/app/di/components/background/BackgroundComponent;", 0)), Reflection.property1(new PropertyReference1Impl(LibraryManagerViewModel.class, "repositoryDownloads", "getRepositoryDownloads()Lcom/jalvetec/app/data/download/data/DownloadDataContract$Repository;", 0)), Reflection.property1(new PropertyReference1Impl(LibraryManagerViewModel.class, "repositoryBackground", "getRepositoryBackground()Lcom/jalvetec/app/data/backgrounds/data/BackgroundDataContract$Repository;", 0)), Reflection.property1(new PropertyReference1Impl(LibraryManagerViewModel.class, "mediaClient", "getMediaClient()Lcom/jalvetec/app/player/ClientMediaPlayerAware;", 0))};

    /**
     * Preference-backed background id; it feeds LegacyBackgroundIdObserver and is read per item by
     * BackgroundsObserver.
     */
    public LiveData<Long> lastSelectedBackgroundId;

    /**
     * Button state that the action logic reads and writes synchronously; actionState only mirrors
     * it after postActionState.
     */
    public ActionState currentAction = ActionState.EDIT;
    /**
     * Starts as VIEW_ONLY and changes only in onActionClicked and cancelEditing. The constructor
     * reads it at once, which works because it is set with setValue rather than posted.
     */
    public MutableLiveData<ManageMode> modeState;
    /**
     * One mutable list that toggleSelection, cancelEditing and the delete completion change in
     * place; after construction only toggleSelection sets it again, which is what notifies
     * SelectionObserver.
     */
    public final MutableLiveData<List<String>> selectedIds;
    public final LiveData<List<MeditationCourse>> courses;
    public final LiveData<List<Dwell>> dwells;
    public final LiveData<List<Background>> backgrounds;
    /**
     * Merged state of the current mode and the category-sorted sections, replaced by the six
     * observers added in the constructor.
     */
    public final MediatorLiveData<Pair<ManageMode, List<DownloadSection>>> combinedState;
    public final LiveData<List<DownloadSection>> items;

    public LibraryManagerViewModel(int componentId, SchedulerProvider scheduler, PreferencesRepository repositoryPreferences, Application application) {
        super(application);
        this.componentId = componentId;
        this.scheduler = scheduler;
        this.preferences = repositoryPreferences;

        MutableLiveData<ActionState> actionStateSource = new MutableLiveData<>();
        // Posted rather than set, so actionState stays empty until the main thread runs the post.
        actionStateSource.postValue(ActionState.EDIT);
        this.actionState = actionStateSource;
        MutableLiveData<ManageMode> modeStateSource = new MutableLiveData<>();
        modeStateSource.setValue(ManageMode.VIEW_ONLY);
        this.modeState = modeStateSource;
        this.lastSelectedBackgroundId = repositoryPreferences.getBackgroundIdData();
        MutableLiveData<List<String>> selectedIdsSource = new MutableLiveData<>();
        selectedIdsSource.setValue(new ArrayList<>());
        this.selectedIds = selectedIdsSource;
        // These calls make the lazy delegates build the downloads component and its repository
        // during construction.
        this.courses = getRepositoryDownloads().observeMeditationCourses();
        this.dwells = getRepositoryDownloads().observeDwells();
        this.backgrounds = getRepositoryDownloads().observeBackgrounds();
        MediatorLiveData combinedStateSource = new MediatorLiveData<>();
        ManageMode first = this.modeState.getValue();
        if (first == null) {
            first = ManageMode.VIEW_ONLY;
        }
        // The seed pair must exist before the sources are added, because every observer returns
        // without change while the mediator's value is null.
        combinedStateSource.setValue(TuplesKt.to(first, CollectionsKt.emptyList()));
        // All observers read and replace the same pair, and the mediator forwards source changes
        // only while it has an active observer.
        combinedStateSource.addSource(this.courses, new CoursesObserver<>(combinedStateSource, this));
        combinedStateSource.addSource(this.dwells, new DwellsObserver<>(combinedStateSource, this));
        combinedStateSource.addSource(this.backgrounds, new BackgroundsObserver<>(combinedStateSource, this));
        combinedStateSource.addSource(this.modeState, new ManageModeObserver<>(combinedStateSource, this));
        combinedStateSource.addSource(this.selectedIds, new SelectionObserver<>(combinedStateSource, this));
        combinedStateSource.addSource(this.lastSelectedBackgroundId, new LegacyBackgroundIdObserver<>(combinedStateSource));
        this.combinedState = combinedStateSource;
        // Example: a pair (EDITING, [DWELL(x)]) becomes a new LiveData holding [DWELL(x)], which
        // switchMap forwards to items.
        LiveData mapped = Transformations.switchMap(this.combinedState, ItemsMapper.INSTANCE);
        this.items = mapped;
    }

    public final void postActionState() {
        this.actionState.postValue(this.currentAction);
    }

    /**
     * Chooses the next action from the selection: an empty list gives CANCEL, and a non-empty or
     * null list gives DELETE. For example, a list holding one id gives DELETE. It does not
     * publish; callers follow it with postActionState.
     */
    public final void updateActionState() {
        List<String> currIds = this.selectedIds.getValue();
        this.currentAction = currIds != null && currIds.isEmpty() ? ActionState.CANCEL : ActionState.DELETE;
    }

    /**
     * Gives NONE in VIEW_ONLY mode. Otherwise it finds the media id by trying Dwell, Background,
     * MeditationCourse and then DownloadItem, and reports SELECTED when the selected list contains
     * it. A value that is none of these, or whose id is null, raises
     * UnknownFormatConversionException. List observers pass entities, while the mode and selection
     * observers pass DownloadItems.
     */
    public final DownloadItem.Selection selectionStateFor(Object item) {
        if ((ManageMode) this.modeState.getValue() == ManageMode.VIEW_ONLY) {
            return DownloadItem.Selection.NONE;
        }
        String mediaId = null;
        Dwell dwell = item instanceof Dwell ? (Dwell) item : null;
        String id;
        if (dwell == null || (id = dwell.getMediaId()) == null) {
            Background background = item instanceof Background ? (Background) item : null;
            if (background != null) {
                id = background.getMediaId();
            } else {
                id = null;
            }
        }
        if (id == null) {
            MeditationCourse course = item instanceof MeditationCourse ? (MeditationCourse) item : null;
            if (course != null) {
                id = course.getMediaId();
            } else {
                id = null;
            }
        }
        if (id != null) {
            mediaId = id;
        } else {
            DownloadItem downloadItem = item instanceof DownloadItem ? (DownloadItem) item : null;
            if (downloadItem != null) {
                mediaId = downloadItem.getId();
            }
        }
        if (mediaId == null) {
            throw new UnknownFormatConversionException("Unknown type of download: " + item);
        }
        // A null selection list counts as nothing selected.
        List<String> currIds = this.selectedIds.getValue();
        return currIds != null && currIds.contains(mediaId) ? DownloadItem.Selection.SELECTED : DownloadItem.Selection.NOT_SELECTED;
    }

    public final MutableLiveData<ActionState> getActionState() {
        return this.actionState;
    }

    public final LiveData<List<DownloadSection>> getItems() {
        return this.items;
    }

    public final LiveDataSource<Long> getSelectedBackgroundIdEvent() {
        return this.selectedBackgroundIdEvent;
    }

    public final LiveDataSource getDeleteEvent() {
        return this.deleteEvent;
    }

    public final MutableLiveData<DetailsState> getDetailsState() {
        return this.detailsState;
    }

    public final LiveDataSource<String> getMediaIdEvent() {
        return this.mediaIdEvent;
    }

    /**
     * Tries the id as a dwell, then a background, then a meditation course media id, and acts only
     * on the first parser that returns a number; an id none of them parses is dropped. A dwell
     * posts the raw id on mediaIdEvent, a background stores its number in preferences, and a
     * course posts its number on selectedBackgroundIdEvent.
     */
    public final void routeIdToEvent(String id) {
        Number dwellId = Dwell.ids.parseDwellId(id);
        if (dwellId != null) {
            dwellId.longValue();
            this.mediaIdEvent.postValue(id);
            return;
        }
        Number bkId = Background.companion.parseBackgroundId(id);
        if (bkId != null) {
            long backgroundId = bkId.longValue();
            // No event is posted for a background; the choice is only stored.
            this.preferences.setBackgroundSelectedId(backgroundId);
            return;
        }
        Number courseId = MeditationCourse.Companion.fromMediaId(id);
        if (courseId != null) {
            long value = courseId.longValue();
            this.selectedBackgroundIdEvent.postValue(value);
        }
    }

    /**
     * Subscribes to the media client's track subject through the scheduler helper and posts each
     * track's media id and title as a DetailsState. The disposable is added under the player
     * component key, and the method runs both from onReady and when the player component is
     * created.
     */
    public final void observeDownloadDetails() {
        addTo(RxBackgroundExtKt.subscribeSubjectOnBack(getMediaClient().getTrackSubject(), this.scheduler, new Function1<AudioTrack, Unit>() {
            @Override
            public final Unit invoke(AudioTrack track) {
                LibraryManagerViewModel.this.getDetailsState().postValue(new DetailsState(track.getMediaId(), track.getTitle()));
                return Unit.INSTANCE;
            }
        }), ComponentKey.COMPANION.getPlayerComponent());
    }

    public final void refreshDownloads() {
    }

    /**
     * Adds the id if it is absent and removes it if present, then sets the same list again so
     * SelectionObserver recomputes item states, and refreshes the action. Example: [] with "a"
     * gives ["a"] and DELETE; toggling "a" again gives [] and CANCEL. Nothing happens while the
     * list is null.
     */
    public final void toggleSelection(String id) {
        List<String> ids = this.selectedIds.getValue();
        if (ids != null) {
            if (ids.contains(id)) {
                ids.remove(id);
            } else {
                ids.add(id);
            }
            this.selectedIds.setValue(ids);
            updateActionState();
            postActionState();
        }
    }

    /**
     * Passes a copy of the selection list to the repository and raises the loading flag when the delete
     * is subscribed.
     */
    public final void deleteSelectedDownloads() {
        List<String> ids = this.selectedIds.getValue();
        if (ids != null) {
            Completable em = getRepositoryDownloads().deleteDownloads(new ArrayList<>(ids)).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public final void accept(Disposable it) {
                    LibraryManagerViewModel.this.getLoadingLiveData().postValue(Boolean.TRUE);
                }
            }).doFinally(new Action() {
                @Override
                public final void run() {
                    LibraryManagerViewModel.this.getLoadingLiveData().postValue(Boolean.FALSE);
                }
            });
            // On completion the selection is emptied in place, so updateActionState then picks
            // CANCEL; no new value is set on selectedIds here.
            RxBackgroundExtKt.ignore(RxBackgroundExtKt.subscribeCompletableOnBack(em, this.scheduler, new Function0<Unit>() {
                @Override
                public final Unit invoke() {
                    List<String> selected = LibraryManagerViewModel.this.selectedIds.getValue();
                    if (selected != null) {
                        selected.clear();
                    }
                    LibraryManagerViewModel.this.updateActionState();
                    LibraryManagerViewModel.this.postActionState();
                    return Unit.INSTANCE;
                }
            }));
        }
    }

    /**
     * Leaves EDITING by clearing the selection, resetting the action to EDIT and switching the
     * mode to VIEW_ONLY, whose observer then recomputes every item as NONE. Returns true only when
     * it did this; in any other mode it changes nothing and returns false.
     */
    public final boolean cancelEditing() {
        if ((ManageMode) this.modeState.getValue() == ManageMode.EDITING) {
            List<String> ids = this.selectedIds.getValue();
            if (ids != null) {
                ids.clear();
            }
            this.currentAction = ActionState.EDIT;
            this.modeState.setValue(ManageMode.VIEW_ONLY);
            postActionState();
            return true;
        }
        return false;
    }

    /**
     * Advances the action: EDIT enters EDITING and offers CANCEL, CANCEL returns to VIEW_ONLY and
     * offers EDIT, and DELETE only fires deleteEvent, leaving mode and action unchanged. The
     * action is published after every click.
     */
    public final void onActionClicked() {
        switch (this.currentAction) {
            case EDIT:
                this.currentAction = ActionState.CANCEL;
                this.modeState.setValue(ManageMode.EDITING);
                break;
            case CANCEL:
                this.currentAction = ActionState.EDIT;
                this.modeState.setValue(ManageMode.VIEW_ONLY);
                break;
            case DELETE:
                this.deleteEvent.call();
                break;
            default:
                break;
        }
        postActionState();
    }

    /**
     * In VIEW_ONLY a click is routed by media id; in any other mode, including an unset one, it
     * toggles the item's selection.
     */
    public final void onItemClicked(String mediaId) {
        if ((ManageMode) this.modeState.getValue() == ManageMode.VIEW_ONLY) {
            routeIdToEvent(mediaId);
        } else {
            toggleSelection(mediaId);
        }
    }

    @Override
    public int getClientId() {
        return this.componentId;
    }

    @Override
    public List<ComponentKey> getTypes() {
        return this.components;
    }

    /**
     * Starts track observation when the player component appears and calls refreshDownloads when
     * the background component appears; other keys only reach the superclass.
     */
    @Override
    public void onComponentCreated(ComponentKey component) {
        super.onComponentCreated(component);
        ComponentKey.Companion companion = ComponentKey.COMPANION;
        if (Intrinsics.areEqual(component, companion.getPlayerComponent())) {
            observeDownloadDetails();
        } else if (Intrinsics.areEqual(component, companion.getBackgroundComponent())) {
            refreshDownloads();
        }
    }

    @Override
    public void onReady() {
        observeDownloadDetails();
        refreshDownloads();
    }

    /**
     * Each getter reads its delegate with the matching $$delegatedProperties entry, so the index
     * is the only link to the property metadata.
     */
    public final BackgroundComponent getBackgroundComponent() {
        return (BackgroundComponent) this.backgroundComponent$delegate.getValue(this, $$delegatedProperties[2]);
    }

    public final DownloadsComponent getDownloadComponent() {
        return (DownloadsComponent) this.downloadComponent$delegate.getValue(this, $$delegatedProperties[1]);
    }

    public final PlayerController getMediaClient() {
        return (PlayerController) this.mediaClient$delegate.getValue(this, $$delegatedProperties[5]);
    }

    public final PlayerComponent getPlayerComponent() {
        return (PlayerComponent) this.playerComponent$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final MediaDownloadRepository getRepositoryDownloads() {
        return (MediaDownloadRepository) this.repositoryDownloads$delegate.getValue(this, $$delegatedProperties[3]);
    }
}

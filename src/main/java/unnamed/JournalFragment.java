/*
 * Shows the journal notes in a RecyclerView with swipe-to-refresh, an add-entry button and a back
 * button, all driven by a JournalNoteViewModel. Arguments stored through Companion.newInstance
 * carry an optional mood checker id, an optional verse and the screen the journal was opened from;
 * lazy fields read them once and build the adapter from them. When the view is created, the
 * fragment asks the view model to get ready and refresh notes, and may open one new entry. The
 * init hooks wire adapter callbacks, button clicks and LiveData observers, and releaseResources
 * undoes the adapter and navigation-host registration. Notes flow from the view model into the
 * adapter, and edits and saves in the adapter flow back to the view model.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jalvetec.app.R;
import com.jalvetec.app.data.journal.models.Note;
import com.jalvetec.app.data.universal.models.ReadableVerse;
import com.jalvetec.app.ui.base.ActivityBase;
import com.jalvetec.app.ui.journal.FragmentNoteEditor;
import com.jalvetec.app.ui.journal.starter.JournalsListStarter;
import com.jalvetec.app.ui.journal.starter.JournalsListStarter.Parent;
import com.jalvetec.app.ui.main.ActivityMain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class JournalFragment extends BaseScreenFragment implements ScreenInterface, NavigationHost.ButtonsHost {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Set once openInitialEditor has created a note, so a later view creation in the same instance
     * does not open another.
     */
    public boolean autoOpened;
    /**
     * Non-null only between onCreateView and onDestroyView; read it through getBinding, which
     * throws outside that window.
     */
    public JournalListBinding binding;
    public HashMap viewCache;
    public final boolean backEnabled;
    public final String screenName;
    public final AnalyticsParams screenType;
    public final Lazy viewModel;
    public final Lazy moodCheckerId;
    public final Lazy parent;
    public final Lazy adapter;

    public JournalFragment() {
        backEnabled = true;
        screenName = "journal";
        screenType = AnalyticsParams.JOURNAL;
        LazyFactory lazyFactory = LazyFactory.INSTANCE;
        // NONE skips Kotlin's lazy locking, so the first getViewModel call must come from a single
        // thread; JournalViewModelLazy throws if the fragment has no activity at that moment.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new JournalViewModelLazy(this));
        // Null when the fragment has no arguments bundle; a bundle without the key yields -1,
        // which is what newInstance produces when given a null id. The result is cached after the
        // first read.
        moodCheckerId = LazyKt.lazy(new Function0<Long>() {
            @Override
            public final Long invoke() {
                Bundle args2 = getArguments();
                return args2 != null ? Long.valueOf(args2.getLong("_extra_mood_checker_id", -1L)) : null;
            }
        });
        // Cached after the first read; null when there are no arguments or when the parent entry
        // holds null.
        parent = LazyKt.lazy(new Function0<JournalsListStarter.Parent>() {
            @Override
            public final JournalsListStarter.Parent invoke() {
                Bundle args2 = getArguments();
                return args2 != null ? args2.getParcelable("_extra_parent") : null;
            }
        });
        // Built on the first getAdapter call and cached, using four localized strings plus the
        // mood checker id and verse text as they stand then; getString needs the fragment attached
        // to a context at that moment.
        adapter = LazyKt.lazy(new Function0<DayTaskJournal>() {
            @Override
            public final DayTaskJournal invoke() {
                Object companion = DayTaskJournal.propertyDelegates;

                String string = getString(R.string.journal_i_feel_text);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.journal_i_feel_text)");

                String string2 = getString(R.string.journal_today_text);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.journal_today_text)");

                String string3 = getString(R.string.journal_yesterday_text);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.journal_yesterday_text)");

                String string4 = getString(R.string.journal_past_suffix_text);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.journal_past_suffix_text)");

                Long moodCheckerId2 = getMoodCheckerId();
                ReadableVerse readableVerse = getReadableVerse();
                String text = readableVerse != null ? readableVerse.getText() : null;
                return new DayTaskJournal(string, string2, string3, string4, moodCheckerId2, text);
            }
        });
    }

    @Override
    public String getAnalyticsName() {
        return screenName;
    }

    @Override
    public AnalyticsParams getAnalyticsParams() {
        return screenType;
    }

    public boolean shouldHandleBack() {
        return backEnabled;
    }

    @Override
    public void initData() {
        // Paired with removeButtonsHost in releaseResources; leaving it registered would keep this
        // fragment in the host after its view is gone.
        NavigationHost navigationHost = getNavigationHost();
        if (navigationHost != null) {
            navigationHost.addButtonsHost(this);
        }
        RecyclerView recyclerView = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        FloatingActionButton floatingActionButton = getBinding().addEntryButton;
        Intrinsics.checkNotNullExpressionValue(floatingActionButton, "binding.btnAddEntry");
        JournalListViews.bindFloatingActionButton(recyclerView, floatingActionButton);
        // On a note tap the view model receives the note before the actions dialog is shown;
        // without an activity fragment manager, only the view model step runs.
        getAdapter().setOnNoteClickListener(new Function1<Note, Unit>() {
            @Override
            public final Unit invoke(Note note) {
                Intrinsics.checkNotNullParameter(note, "note");
                getViewModel().deleteNote(note);
                FragmentManager activityFragmentManager = getActivityFragmentManager();
                if (activityFragmentManager != null) {
                    NoteActionsDialog.Companion.show(activityFragmentManager);
                }
                return Unit.INSTANCE;
            }
        });
        // Same order for edit: the view model gets the note first, then the editor opens in EDIT
        // mode.
        getAdapter().setOnEditListener(new Function1<Note, Unit>() {
            @Override
            public final Unit invoke(Note note) {
                Intrinsics.checkNotNullParameter(note, "note");
                getViewModel().deleteNote(note);
                FragmentManager activityFragmentManager = getActivityFragmentManager();
                if (activityFragmentManager != null) {
                    NavigationKt.navigateToJournalEditor(activityFragmentManager, FragmentNoteEditor.Mode.EDIT);
                }
                return Unit.INSTANCE;
            }
        });
        // Passes the edited title and entry to the view model; a null title or entry fails the
        // checks with an exception before any edit happens.
        getAdapter().setOnSaveRequested(new Function3<Note, String, String, Unit>() {
            @Override
            public final Unit invoke(Note note, String str, String str2) {
                Intrinsics.checkNotNullParameter(note, "note");
                Intrinsics.checkNotNullParameter(str, "title");
                Intrinsics.checkNotNullParameter(str2, "entry");
                getViewModel().editNote(note, str, str2);
                return Unit.INSTANCE;
            }
        });
        // Each edit field the adapter reports as ready gets the keyboard shown through the shared
        // configurer.
        getAdapter().setOnEditTextReady(EditTextConfigurer.INSTANCE);
        // After a save the keyboard is hidden; nothing happens when getMainActivity returns null.
        getAdapter().setOnSaveDone(new Supplier<Unit>() {
            @Override
            public final Unit invoke() {
                ActivityMain mainActivity;
                mainActivity = getMainActivity();
                if (mainActivity != null) {
                    UiExtensionsKt.hideKeyboard(mainActivity);
                }
                return Unit.INSTANCE;
            }
        });
        // A pull gesture asks the view model to reload; the spinner state comes back through
        // getRefreshLiveData in initListeners.
        getBinding().swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                getViewModel().refreshNotes();
            }
        });
        getBinding().backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActivityMain mainActivity;
                mainActivity = getMainActivity();
                if (mainActivity != null) {
                    ((ActivityBase)mainActivity).onBackPressed();
                }
            }
        });
        // Creating an entry hands the default note to the view model, opens the editor in CREATE
        // mode and records the button press for analytics.
        getBinding().addEntryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                getViewModel().deleteNote(Note.Companion.getDefault());
                FragmentManager activityFragmentManager = getActivityFragmentManager();
                if (activityFragmentManager != null) {
                    NavigationKt.navigateToJournalEditor(activityFragmentManager, FragmentNoteEditor.Mode.CREATE);
                }
                getViewModel().trackButton(AnalyticsTracker.PressEvents.instance.getEnterJournal());
            }
        });
        // Only fragments with no arguments bundle get the long press, because any bundle gives -1
        // rather than null; a long press creates a note directly and consumes the event.
        if (getMoodCheckerId() == null) {
            getBinding().addEntryButton.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public final boolean onLongClick(View view) {
                    getViewModel().createNote(null, null);
                    return true;
                }
            });
        }
    }

    @Override
    public void initListeners() {
        // Every observer is bound to the view lifecycle owner, so it stops with the view, and a
        // recreated view registers fresh observers.
        getViewModel().getNotes().observe(getViewLifecycleOwner(), new Observer<List<? extends Note>>() {
            @Override
            public final void onChanged(List<? extends Note> list) {
                DayTaskJournal adapter2 = getAdapter();
                Intrinsics.checkNotNullExpressionValue(list, "notes");
                // The cast only changes the list's static type; the adapter receives the same list
                // object.
                adapter2.setItems((List<Note>) list);
            }
        });
        getViewModel().isNoteSaved().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                // areEqual treats null as false, so a null value leaves the editing state as it
                // is.
                if (Intrinsics.areEqual((Object) it, (Object) true)) {
                    getAdapter().clearEditing();
                }
            }
        });
        getViewModel().getSaveStateNoteEvent().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean isNavigate) {
                // Unlike the observer above, a null value here throws from the check.
                Intrinsics.checkNotNullExpressionValue(isNavigate, "isNavigate");
                if (isNavigate) {
                    getAdapter().clearEditing();
                    FragmentManager activityFragmentManager = getActivityFragmentManager();
                    if (activityFragmentManager != null) {
                        // Opens reminder settings for the JOURNAL type after clearing the
                        // adapter's editing state; the leading null argument is replaced by that
                        // parameter's default.
                        NavigationKt.navigateToReminderSettings$default(activityFragmentManager, null, ReminderType.JOURNAL, 1, null);
                    }
                }
            }
        });
        LiveDataSource<Void> refreshTrigger = getViewModel().getRefreshNoteRequest();
        LifecycleOwner viewLifecycleOwner = JournalFragment.this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Each emission of the refresh-note request leaves the screen through navigateBack; the
        // Void value carries nothing.
        refreshTrigger.observe(viewLifecycleOwner, new Observer<Void>() {
            @Override
            public final void onChanged(Void it) {
                navigateBack();
            }
        });
        getViewModel().getRefreshLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean it) {
                SwipeRefreshLayout swipeRefreshLayout = getBinding().swipeRefreshLayout;
                Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "binding.swipeRefreshLayout");
                // A null value counts as not refreshing, so the spinner stops.
                swipeRefreshLayout.setRefreshing(it != null ? it.booleanValue() : false);
            }
        });
        LiveDataSource<ErrorResult.Error.ErrorInfo> errorLiveData = getViewModel().getErrorLiveData();
        LifecycleOwner viewLifecycleOwner2 = JournalFragment.this.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        errorLiveData.observe(viewLifecycleOwner2, new Observer<ErrorResult.Error.ErrorInfo>() {
            @Override
            public final void onChanged(ErrorResult.Error.ErrorInfo error) {
                ActivityMain mainActivity;
                mainActivity = getMainActivity();
                if (mainActivity != null) {
                    ActivityBase baseActivity = (ActivityBase) mainActivity;
                    // The error's own message wins; when it is null, the text comes from its
                    // string resource id.
                    String stringFromString = error.getMessage();
                    if (stringFromString == null) {
                        String string = getString(error.getMessageRes());
                        Intrinsics.checkNotNullExpressionValue(string, "getString(error.messageRes)");
                        stringFromString = string;
                    }
                    // The snackbar action is a RetryHandler bound to this view model, so tapping
                    // it calls retry; the 0 argument is replaced by that parameter's default.
                    ActivityBase.showSnack$default(baseActivity, stringFromString, new RetryHandler(getViewModel()), 0, 4, null);
                }
            }
        });
        // Registering an observer keeps the journal-enabled LiveData active while the view lives;
        // nothing else in this fragment reads that LiveData.
        getViewModel().getJournalEnabled().observe(getViewLifecycleOwner(), NoOpObserver.INSTANCE);
    }

    @Override
    public void initViews() {
        RecyclerView recyclerView = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        // The adapter outlives each view because it sits in a lazy field, so it is attached here
        // and detached again in releaseResources.
        recyclerView.setAdapter(getAdapter());
        SwipeRefreshLayout swipeRefreshLayout = getBinding().swipeRefreshLayout;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "binding.swipeRefreshLayout");
        CatalogueScreenExtensionsKt.setDefaultColorScheme(swipeRefreshLayout);
        getBinding().addEntryButton.show();
    }

    @Override
    public void releaseResources() {
        RecyclerView recyclerView = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        // Detaching lets the RecyclerView drop its registration on the long-lived adapter before
        // the view is destroyed.
        recyclerView.setAdapter((RecyclerView.Adapter<?>) null);
        SwipeRefreshLayout swipeRefreshLayout = getBinding().swipeRefreshLayout;
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "binding.swipeRefreshLayout");
        CatalogueScreenExtensionsKt.resetSwipeRefresh(swipeRefreshLayout);
        NavigationHost navigationHost = getNavigationHost();
        if (navigationHost != null) {
            navigationHost.removeButtonsHost(this);
        }
    }

    // When opened from Bible reading, goes back to that screen instead of the previous one
    public final void navigateBack() {
        Parent it = getParent();
        if (it != null) {
            // Only BIBLE_READING changes behaviour; every other parent, and a null parent, fall
            // through to onBackPressed.
            switch (it) {
                case BIBLE_READING:
                    FragmentManager activityFragmentManager = getActivityFragmentManager();
                    if (activityFragmentManager != null) {
                        // Flag 0 pops the entries above the one named FragmentBibleReading and
                        // keeps that entry on top, and nothing is popped if no entry has that
                        // name; with no fragment manager, the method returns without going back at
                        // all.
                        activityFragmentManager.popBackStack("FragmentBibleReading", 0);
                        return;
                    }
                    return;
                default:
                    break;
            }
        }
        ActivityBase baseActivity = getBaseActivity();
        if (baseActivity != null) {
            baseActivity.onBackPressed();
        }
    }

    @Override
    public void onBottomPaddingChanged(int bottomHeight) {
        // Index of the last row, which is refreshed below so it is laid out again with the new
        // padding.
        int lastIndex = getAdapter().getItemCount() - 1;
        RecyclerView recyclerView = getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        Iterable decorations = UiExtensionsKt.getItemDecorations(recyclerView);
        ArrayList sectionDecorations = new ArrayList<>();
        for (Object element : decorations) {
            if (element instanceof SectionDecoration) {
                sectionDecorations.add(element);
            }
        }
        // Only the first SectionDecoration found is updated, and a new one is added only when the
        // list has none, so repeated calls do not stack decorations.
        SectionDecoration decorator = (SectionDecoration) CollectionsKt.firstOrNull(sectionDecorations);
        if (decorator != null) {
            decorator.setBottomPadding(bottomHeight);
        } else {
            // Uses the bottom height; the three values after it are replaced by that constructor's
            // defaults.
            SectionDecoration decoration = new SectionDecoration(bottomHeight, false, 0, false, 14, null);
            getBinding().recyclerView.addItemDecoration(decoration);
        }
        getAdapter().notifyItemChanged(lastIndex);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The add button sits 8 dp above the bottom inset: for example, if dipToPx turns 8 dp into
        // 16 px and bottomHeight is 100 px, the margin animates to 116 px.
        int extraMargin = (int) UiExtensionsKt.dipToPx(8.0f, requireContext);
        FloatingActionButton floatingActionButton = getBinding().addEntryButton;
        Intrinsics.checkNotNullExpressionValue(floatingActionButton, "binding.btnAddEntry");
        JournalListViews.animateBottomMargin(floatingActionButton, extraMargin + bottomHeight);
    }

    // Opens a new entry once when started with the default mood checker id and a verse
    public final void openInitialEditor() {
        Long moodCheckerId = getMoodCheckerId();
        // Example: newInstance(null, verse, parent) stores no id, so the lazy read yields -1, and
        // with a verse present the first view creation creates one note; autoOpened blocks
        // repeats, and an explicit id or a missing verse skips it.
        if (moodCheckerId != null && moodCheckerId.longValue() == -1L && !autoOpened && getReadableVerse() != null) {
            autoOpened = true;
            getViewModel().createNote(null, null);
        }
    }

    public final JournalListBinding getBinding() {
        JournalListBinding journalListBinding = binding;
        // Throws when called before onCreateView or after onDestroyView, when the field is null.
        Intrinsics.checkNotNull(journalListBinding);
        return journalListBinding;
    }

    /**
     * Not cached: each call reads the arguments bundle again.
     */
    public final ReadableVerse getReadableVerse() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            return arguments.getParcelable("_extra_readable_verse");
        }
        return null;
    }

    /**
     * Reuses an existing bundle or makes a new one; an absent id or verse leaves its key unset,
     * but the parent entry is always written, null included. setArguments fails once the
     * fragment's state is saved, so this runs from newInstance before the fragment is added.
     */
    public final void storeArguments(Long moodCheckerId, ReadableVerse readableVerse, Parent from) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        Bundle data = arguments;
        if (moodCheckerId != null) {
            long it = moodCheckerId.longValue();
            arguments.putLong("_extra_mood_checker_id", moodCheckerId);
        }
        if (readableVerse != null) {
            data.putParcelable("_extra_readable_verse", readableVerse);
        }
        data.putParcelable("_extra_parent", from);
        Intrinsics.checkNotNullExpressionValue(data, "(this.arguments ?: Bundl…A_PARENT, from)\n        }");
        setArguments(data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = JournalListBinding.inflate(inflater, container, false);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets the old view hierarchy be collected while the fragment
        // instance survives, for example on the back stack.
        binding = null;
        clearViewCache();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen pauses, so it does not stay open over the next
        // screen.
        ActivityMain mainActivity = getMainActivity();
        if (mainActivity != null) {
            UiExtensionsKt.hideKeyboard(mainActivity);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Order matters: notes load and refresh and the verse is set before the initial editor may open.
        getViewModel().onReady();
        getViewModel().refreshNotes();
        getViewModel().setSelectedVerse(getReadableVerse());
        openInitialEditor();
    }

    @Override
    public boolean isBackEnabled() {
        return ScreenInterface.DefaultImpls.isBackEnabled(this);
    }

    @Override
    public AnalyticsSection getAnalyticsSection() {
        return ScreenInterface.DefaultImpls.getAnalyticsSection(this);
    }

    public final DayTaskJournal getAdapter() {
        // The first call builds the adapter through the lazy initializer set up in the
        // constructor.
        return (DayTaskJournal)adapter.getValue();
    }

    public final Long getMoodCheckerId() {
        return (Long)moodCheckerId.getValue();
    }

    public final Parent getParent() {
        return (Parent)parent.getValue();
    }

    public final JournalNoteViewModel getViewModel() {
        return (JournalNoteViewModel)viewModel.getValue();
    }

    @Override
    public void clearViewCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Arguments are stored on the new instance so the framework can restore them when it
         * recreates the fragment.
         */
        public final JournalFragment newInstance(Long moodCheckerId, ReadableVerse readableVerse, Parent from) {
            JournalFragment fragment = new JournalFragment();
            fragment.storeArguments(moodCheckerId, readableVerse, from);
            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

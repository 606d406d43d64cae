/*
 * Shows a screen fragment for writing a new journal note or editing the selected one, in the mode
 * read from the "mode" argument, which defaults to CREATE. onCreateView inflates the binding and
 * onDestroyView drops it, so getBinding works only between the two. initViews sets the title and
 * the delete button for the mode. initData wires the entry field and buttons to JournalViewModel
 * calls. initListeners observes the view model's LiveData to fill the form, show progress, and
 * close the screen or navigate away. closeScreen and the discard choice in onBackPressed both hide
 * the keyboard and pop the activity's fragment manager.
 */
package com.jalvetec.app.ui.journal;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jalvetec.app.data.journal.models.Note;
import com.jalvetec.app.data.soulstate.models.Emotion;
import com.jalvetec.app.ui.base.ActivityBase;
import com.jalvetec.app.ui.journal.starter.JournalsListStarter;
import com.jalvetec.app.ui.main.ActivityMain;

import java.util.HashMap;
import java.util.List;

import unnamed.AnalyticsSection;
import unnamed.BaseScreenFragment;
import unnamed.EditorModeSwitchMap;
import unnamed.FragmentNoteEditorBinding;
import unnamed.JournalViewModel;
import unnamed.LazyFactory;
import unnamed.LiveDataSource;
import unnamed.NavigationKt;
import unnamed.ScreenInterface;
import unnamed.UiExtensionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ReminderType;

public final class FragmentNoteEditor extends BaseScreenFragment implements ScreenInterface {
    public static final FragmentNoteEditor.Companion Companion = new FragmentNoteEditor.Companion(null);
    /**
     * Non-null only from onCreateView to onDestroyView. Listeners reach views through getBinding,
     * which throws outside that window.
     */
    public FragmentNoteEditorBinding binding;
    /**
     * Only ever cleared here, and clearViewCache accepts null.
     */
    public HashMap viewCache;
    public final Lazy viewModel;
    public final Lazy mode;

    public FragmentNoteEditor() {
        LazyFactory lazyFactory = LazyFactory.INSTANCE;
        // LazyThreadSafetyMode.NONE uses no lock, so the view model must first be read on one
        // thread, and only once the fragment is attached, because NoteEditorViewModelLoader throws
        // otherwise.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new NoteEditorViewModelLoader(this));
        final class ModeProvider extends Lambda<Mode> implements Function0<Mode> {
            @Override
            public final Mode invoke() {
                // The arguments are read once, so later changes to them do not change the mode.
                Bundle arguments = FragmentNoteEditor.this.getArguments();
                Mode parcelable;
                if (arguments != null) {
                    // A value under "mode" must be a Mode. A missing bundle or key yields CREATE.
                    parcelable = (Mode) arguments.getParcelable("mode");
                    if (parcelable != null) {
                        return parcelable;
                    }
                }
                parcelable = Mode.CREATE;
                return parcelable;
            }

            public ModeProvider() {
                super(0);
            }
        }
        mode = LazyKt.lazy(new ModeProvider());
    }

    /**
     * Static accessors through which the local and anonymous classes below reach the enclosing
     * fragment.
     */
    public static final void accessCloseScreen(FragmentNoteEditor editor) {
        editor.closeScreen();
    }

    public static final ActivityBase accessBaseActivity(FragmentNoteEditor editor) {
        return editor.getBaseActivity();
    }

    public static final ActivityMain accessMainActivity(FragmentNoteEditor editor) {
        return editor.getMainActivity();
    }

    public static final FragmentNoteEditorBinding accessBinding(FragmentNoteEditor editor) {
        return editor.getBinding();
    }

    public static final Mode accessMode(FragmentNoteEditor editor) {
        return editor.getMode();
    }

    public static final FragmentManager accessFragmentManager(FragmentNoteEditor editor) {
        return editor.getActivityFragmentManager();
    }

    public static final JournalViewModel accessViewModel(FragmentNoteEditor editor) {
        return editor.getViewModel();
    }

    @Override
    public String getAnalyticsName() {
        // Any mode other than EDIT, including CREATE, is reported as "journalAdd".
        return getMode() == Mode.EDIT ? "journalEdit" : "journalAdd";
    }

    @Override
    public void initData() {
        AppCompatEditText etEntry = getBinding().etEntry;
        Intrinsics.checkNotNullExpressionValue(etEntry, "binding.etEntry");
        final class EntryChangedCallback extends Lambda implements Function1 {
            public final void onEntryChanged(String text) {
                Intrinsics.checkNotNullParameter(text, "text");
                Button btnAction = FragmentNoteEditor.accessBinding(FragmentNoteEditor.this).btnAction;
                Intrinsics.checkNotNullExpressionValue(btnAction, "binding.btnAction");
                // Each text change sets the action button's enabled state from the entry length:
                // an empty entry disables it and any character enables it.
                btnAction.setEnabled(text.length() > 0);
            }

            @Override
            public Object invoke(Object o1) {
                onEntryChanged((String) o1);
                return Unit.INSTANCE;
            }

            public EntryChangedCallback() {
                super(1);
            }
        }
        UiExtensionsKt.addSimpleTextWatcher(etEntry, new EntryChangedCallback());
        getBinding().btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Close goes through the activity's back handling rather than closeScreen. When
                // the main activity is null, the click does nothing.
                ActivityBase base = FragmentNoteEditor.accessMainActivity(FragmentNoteEditor.this);
                if (base != null) {
                    base.onBackPressed();
                }
            }
        });
        getBinding().btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The result of the deletion is handled by the getDeleteFlag observer set up in
                // initListeners.
                FragmentNoteEditor.accessViewModel(FragmentNoteEditor.this).deleteNote();
            }
        });
        getBinding().btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AppCompatEditText etEntry = FragmentNoteEditor.accessBinding(FragmentNoteEditor.this).etEntry;
                Intrinsics.checkNotNullExpressionValue(etEntry, "binding.etEntry");
                Editable text = etEntry.getText();
                String s;
                // A null Editable sends "" to the view model.
                if (text == null || (s = text.toString()) == null) {
                    s = "";
                }
                Mode mode = FragmentNoteEditor.accessMode(FragmentNoteEditor.this);
                // The case index comes from EditorModeSwitchMap for the mode's ordinal. Case 1
                // calls saveNote, case 2 calls editNote, and any other index does nothing.
                switch (EditorModeSwitchMap.$EnumSwitchMapping$1[mode.ordinal()]) {
                    case 1:
                        FragmentNoteEditor.accessViewModel(FragmentNoteEditor.this).saveNote(s);
                        break;
                    case 2:
                        FragmentNoteEditor.accessViewModel(FragmentNoteEditor.this).editNote(s);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void initListeners() {
        // onReady is called before the observers are attached. Because LiveData hands its latest
        // value to a newly active observer, values already set still reach the observers below.
        getViewModel().onReady();
        getViewModel().getSelectedNote().observe(getViewLifecycleOwner(), new Observer<Note>() {
            @Override
            public final void onChanged(Note note) {
                // A null note leaves the form unchanged.
                if (note != null) {
                    CharSequence title = note.getTitle();
                    // A null or empty title hides the title view. Any other title is shown in it.
                    if (title != null && title.length() > 0) {
                        AppCompatTextView tvEntryTitle = FragmentNoteEditor.accessBinding(FragmentNoteEditor.this).tvEntryTitle;
                        Intrinsics.checkNotNullExpressionValue(tvEntryTitle, "binding.tvEntryTitle");
                        UiExtensionsKt.setVisible(tvEntryTitle, true);
                        TextView titleView = FragmentNoteEditor.accessBinding(FragmentNoteEditor.this).tvEntryTitle;
                        Intrinsics.checkNotNullExpressionValue(titleView, "binding.tvEntryTitle");
                        titleView.setText(note.getTitle());
                    } else {
                        AppCompatTextView tvEntryTitle = FragmentNoteEditor.accessBinding(FragmentNoteEditor.this).tvEntryTitle;
                        Intrinsics.checkNotNullExpressionValue(tvEntryTitle, "binding.tvEntryTitle");
                        UiExtensionsKt.setVisible(tvEntryTitle, false);
                    }
                    // Replaces whatever is typed each time the selected note emits, and fills the
                    // entry field for editing.
                    FragmentNoteEditor.accessBinding(FragmentNoteEditor.this).etEntry.setText(note.getEntry());
                }
            }
        });
        // Only true closes the screen. false and null do nothing.
        getViewModel().getRefreshFlag().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean isChanged) {
                if (Intrinsics.areEqual(isChanged, Boolean.TRUE)) {
                    FragmentNoteEditor.accessCloseScreen(FragmentNoteEditor.this);
                }
            }
        });
        LiveDataSource refreshEvent = getViewModel().getRefreshEvent();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // On true this closes the screen as the refresh flag does, then opens reminder settings
        // for ReminderType.JOURNAL on the same fragment manager. Nothing is opened when the
        // manager is null.
        refreshEvent.observe(viewLifecycleOwner, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean isChanged) {
                if (Intrinsics.areEqual(isChanged, Boolean.TRUE)) {
                    FragmentNoteEditor.accessCloseScreen(FragmentNoteEditor.this);
                    FragmentManager manager = FragmentNoteEditor.accessFragmentManager(FragmentNoteEditor.this);
                    if (manager != null) {
                        NavigationKt.navigateToReminderSettings$default(manager, null, ReminderType.JOURNAL, 1, null);
                    }
                }
            }
        });
        getViewModel().getDeleteFlag().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean isChanged) {
                // true pops back to the journal list through JournalsListStarter instead of only
                // closing this screen.
                if (Intrinsics.areEqual(isChanged, Boolean.TRUE)) {
                    FragmentManager manager = FragmentNoteEditor.accessFragmentManager(FragmentNoteEditor.this);
                    if (manager != null) {
                        JournalsListStarter.INSTANCE.popJournalList(manager);
                    }
                }
            }
        });
        getViewModel().getLoadingLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean inProgress) {
                ActivityBase base = FragmentNoteEditor.accessMainActivity(FragmentNoteEditor.this);
                if (base != null) {
                    // A null value hides the progress indicator.
                    base.setProgressVisibility(inProgress != null ? inProgress.booleanValue() : false);
                }
            }
        });
        // Like the other observers here, this one is bound to the view lifecycle. A null list is
        // replaced with CollectionsKt.emptyList().
        getViewModel().getEmotions().observe(getViewLifecycleOwner(), new Observer() {
            public final void onChanged(List<Emotion> emotions) {
                FragmentNoteEditor.accessBinding(FragmentNoteEditor.this).itemsSelection.setInfoList(emotions == null ? CollectionsKt.emptyList() : emotions);
            }

            @Override
            public void onChanged(Object o1) {
                onChanged((List) o1);
            }
        });
        // The values of journalVisibility are ignored. NoOpObserver only keeps that data observed
        // while the view is active.
        getViewModel().getJournalVisibility().observe(getViewLifecycleOwner(), NoOpObserver.NO_OP);
    }

    @Override
    public void initViews() {
        LinearLayoutCompat btnDelete = getBinding().btnDelete;
        Intrinsics.checkNotNullExpressionValue(btnDelete, "binding.btnDelete");
        // Delete is shown only in EDIT mode.
        UiExtensionsKt.setVisible(btnDelete, getMode() == Mode.EDIT);
        EditText etEntry = getBinding().etEntry;
        Intrinsics.checkNotNullExpressionValue(etEntry, "binding.etEntry");
        etEntry.setMovementMethod(new ScrollingMovementMethod());
        Button btnAction = getBinding().btnAction;
        Intrinsics.checkNotNullExpressionValue(btnAction, "binding.btnAction");
        // The action button has the same text in both modes. Only the screen title depends on the
        // mode.
        btnAction.setText(getString(com.jalvetec.app.R.string.journal_save_note));
        Mode mode = getMode();
        // The case index comes from EditorModeSwitchMap. Case 1 sets the edit screen title, case 2
        // sets the create hint text, and any other index keeps the title from the layout.
        switch (EditorModeSwitchMap.$EnumSwitchMapping$0[mode.ordinal()]) {
            case 1:
                {
                    TextView tvTitle = getBinding().tvTitle;
                    Intrinsics.checkNotNullExpressionValue(tvTitle, "binding.tvTitle");
                    tvTitle.setText(getString(com.jalvetec.app.R.string.journal_edit_screen_title));
                    break;
                }
            case 2:
                {
                    TextView tvTitle = getBinding().tvTitle;
                    Intrinsics.checkNotNullExpressionValue(tvTitle, "binding.tvTitle");
                    tvTitle.setText(getString(com.jalvetec.app.R.string.journal_create_hint_text));
                    break;
                }
            default:
                break;
        }
    }

    // Asks before leaving when the entry has unsaved changes; true when the back press is handled here.
    @Override
    public boolean onBackPressed() {
        AppCompatEditText etEntry = getBinding().etEntry;
        Intrinsics.checkNotNullExpressionValue(etEntry, "binding.etEntry");
        Editable text = etEntry.getText();
        String s;
        // A null Editable is checked as "".
        if (text == null || (s = text.toString()) == null) {
            s = "";
        }
        // When hasUnsavedChanges returns false for the current text, no dialog is shown.
        if (getViewModel().hasUnsavedChanges(s)) {
            // Confirming discards the entry: it hides the keyboard and pops the fragment
            // manager, as closeScreen does. "No" only dismisses the dialog.
            new AlertDialog.Builder(requireContext()).setTitle(com.jalvetec.app.R.string.journal_dialog_unsaved_changes_title)
                    .setMessage(com.jalvetec.app.R.string.journal_dialog_unsaved_changes_message)
                    .setPositiveButton(com.jalvetec.app.R.string.yes, new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    ActivityBase base = FragmentNoteEditor.accessBaseActivity(FragmentNoteEditor.this);
                    if (base != null) {
                        UiExtensionsKt.hideKeyboard(base);
                    }
                    FragmentManager manager = FragmentNoteEditor.accessFragmentManager(FragmentNoteEditor.this);
                    if (manager != null) {
                        manager.popBackStack();
                    }
                }
            }).setNegativeButton(com.jalvetec.app.R.string.no, null).show();
            // true means this fragment has consumed the back press, whichever button the user
            // picks later.
            return true;
        }
        // false lets the caller continue with its own back handling.
        return false;
    }

    /**
     * Hides the keyboard before popping the back stack, and skips either step when the activity or manager is
     * null.
     */
    public final void closeScreen() {
        // The keyboard is hidden through the main activity here, while the discard path in
        // onBackPressed uses the base activity.
        ActivityMain main = getMainActivity();
        if (main != null) {
            UiExtensionsKt.hideKeyboard(main);
        }
        FragmentManager manager = getActivityFragmentManager();
        if (manager != null) {
            manager.popBackStack();
        }
    }

    public final FragmentNoteEditorBinding getBinding() {
        FragmentNoteEditorBinding current = binding;
        // Throws NullPointerException when called before onCreateView or after onDestroyView.
        Intrinsics.checkNotNull(current);
        return current;
    }

    @Override
    public boolean isDismissible() {
        // This and the other ScreenInterface members below take the interface defaults.
        return ScreenInterface.DefaultImpls.isDismissible(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // false for attachToRoot, because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentNoteEditorBinding.inflate(inflater, group, false);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding after super.onDestroyView releases the old views while the fragment
        // instance stays alive, for example on the back stack.
        binding = null;
        clearViewCache();
    }

    @Override
    public boolean isBackEnabled() {
        return ScreenInterface.DefaultImpls.isBackEnabled(this);
    }

    @Override
    public AnalyticsSection getAnalyticsSection() {
        return ScreenInterface.DefaultImpls.getAnalyticsSection(this);
    }

    public final Mode getMode() {
        return (Mode) mode.getValue();
    }

    public final JournalViewModel getViewModel() {
        return (JournalViewModel) viewModel.getValue();
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Parcelable so that it can be stored in the arguments Bundle read by the mode lazy.
     */
    public enum Mode implements Parcelable {
        EDIT,
        CREATE;

        public static final Parcelable.Creator<Mode> CREATOR = new ModeCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Written by name, so restoring depends on the constant names, not their ordinals.
            // Renaming a constant breaks arguments saved under the old name.
            parcel.writeString(name());
        }

        public static final class ModeCreator implements Parcelable.Creator<Mode> {
            @Override
            public final Mode createFromParcel(Parcel in) {
                Intrinsics.checkNotNullParameter(in, "in");
                // valueOf throws IllegalArgumentException for an unknown name and
                // NullPointerException for a null string.
                return Enum.valueOf(Mode.class, in.readString());
            }

            @Override
            public final Mode[] newArray(int size) {
                return new Mode[size];
            }
        }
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

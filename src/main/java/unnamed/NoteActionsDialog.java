/*
 * Shows a list dialog of two actions on the journal note selected in JournalViewModel: edit opens
 * the note editor in EDIT mode, and delete asks the view model to remove the note. The view model
 * comes from the activity's store, so the selection it reads is the one the activity's other
 * screens set, and the delete call outlives the dialog. Companion.show opens the dialog at most
 * once per tag.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.jalvetec.app.R;
import com.jalvetec.app.app.JalveTecApplication;
import com.jalvetec.app.data.journal.models.Note;
import com.jalvetec.app.ui.journal.FragmentNoteEditor;

/**
 * The actions on the journal note a row selected (JournalFragment hands it to the repository first):
 * edit it in FragmentNoteEditor, or delete it through JournalViewModel.
 */
public final class NoteActionsDialog extends DialogFragment {
    public static final String TAG = "NoteActionsDialog";
    public static final Companion Companion = new Companion();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Scoped to the activity, so the delete outlives this dialog.
        JournalViewModel viewModel = new ViewModelProvider(requireActivity(),
                ((JalveTecApplication) requireActivity().getApplication()).getAppComponent().viewModelFactory())
                .get(JournalViewModel.class);
        viewModel.onReady();
        // May be null when nothing is selected, in which case the dialog has no title.
        Note note = viewModel.getSelectedNote().getValue();
        String[] actions = {getString(R.string.journal_edit), getString(R.string.journal_delete)};
        return new AlertDialog.Builder(requireContext())
                .setTitle(note != null ? note.getEntry() : null)
                .setItems(actions, (dialog, which) -> {
                    // The index follows the actions array: 0 is edit, anything else (1) is delete.
                    if (which == 0) {
                        NavigationKt.navigateToJournalEditor(getParentFragmentManager(), FragmentNoteEditor.Mode.EDIT);
                    } else {
                        viewModel.deleteNote();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    public static final class Companion {
        public final void show(FragmentManager fragmentManager) {
            // A dialog already added under TAG blocks a second one, for example on a double tap.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                new NoteActionsDialog().show(fragmentManager, TAG);
            }
        }
    }
}

/*
 * Opens the note editor with its mode stored as a parcelable argument, replacing the container's
 * fragment and adding a back-stack entry.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.jalvetec.app.ui.journal.FragmentNoteEditor;

/** Opens FragmentNoteEditor in the given mode (read back from the arguments under "mode"). */
public final class JournalEditorNavigator extends BaseNavigator {
    public static final JournalEditorNavigator INSTANCE = new JournalEditorNavigator();

    public final void show(FragmentManager fragmentManager, FragmentNoteEditor.Mode mode) {
        FragmentNoteEditor fragment = new FragmentNoteEditor();
        Bundle arguments = new Bundle();
        arguments.putParcelable("mode", mode);
        fragment.setArguments(arguments);
        // The tag passed to replace and the back-stack name are the same, so the editor can be
        // found or popped by that one name.
        setupTransaction(fragmentManager.beginTransaction())
                .replace(getContainerId(), fragment, "FragmentNoteEditor")
                .addToBackStack("FragmentNoteEditor")
                .commit();
    }
}

/*
 * Fragment that shows a prebuilt Dialog. create stores the dialog with its own cancel and dismiss
 * listeners removed, plus an optional cancel listener. onCreateDialog hands that dialog to the
 * fragment machinery, and onCancel forwards cancellation to the stored listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;
import androidx.fragment.app.FragmentManager;

public class WrappedDialogFragment extends DialogFragment {
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog defaultDialog;

    public static WrappedDialogFragment create(@RecentlyNonNull Dialog dialog, DialogInterface.OnCancelListener listener) {
        WrappedDialogFragment createdDialog = new WrappedDialogFragment();
        // A null dialog throws here with the given message.
        Dialog checkedDialog = Preconditions.checkNotNull(dialog, "Cannot display null dialog");
        // The dialog's own listeners are cleared because DialogFragment installs its own cancel
        // and dismiss handling on the dialog it shows.
        checkedDialog.setOnCancelListener(null);
        checkedDialog.setOnDismissListener(null);
        createdDialog.dialog = checkedDialog;
        // With no listener the field stays null, and onCancel then does nothing.
        if (listener != null) {
            createdDialog.cancelListener = listener;
        }

        return createdDialog;
    }

    @Override
    public void onCancel(@RecentlyNonNull DialogInterface dialogInterface) {
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialogInterface);
        }

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog wrapped = this.dialog;
        Dialog result = wrapped;
        // The dialog field is null on an instance that did not come from create, for example one
        // the system recreated with the no-argument constructor.
        if (wrapped == null) {
            // Nothing to show: fall back to an empty dialog and disable dialog display.
            this.setShowsDialog(false);
            // The fallback dialog is built once per instance and reused on later calls.
            if (this.defaultDialog == null) {
                this.defaultDialog = (new AlertDialog.Builder(this.getActivity())).create();
            }

            result = this.defaultDialog;
        }

        return result;
    }

    @Override
    public void show(@RecentlyNonNull FragmentManager manager, String tag) {
        // Only delegates to DialogFragment.show with the given manager and tag.
        super.show(manager, tag);
    }
}

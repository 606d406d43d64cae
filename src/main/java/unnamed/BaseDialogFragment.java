package unnamed;

import androidx.fragment.app.DialogFragment;

/** Base of the app's dialog fragments (JalvetecAlertDialog, MessageDialogFragment). */
public abstract class BaseDialogFragment extends DialogFragment {
}

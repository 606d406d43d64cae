package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.snackbar.Snackbar;
import com.jalvetec.app.ui.base.ActivityBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Messages a screen shows: the text of a failed request, and a snackbar on the hosting ActivityBase. */
public final class FragmentMessages {
    private FragmentMessages() {
    }

    /** The backend's message, else the string for the kind of failure. */
    public static String getErrorMessage(Fragment fragment, Throwable throwable) {
        ErrorResult.Error.ErrorInfo info = new ErrorResult(throwable).getErrorInfo();
        return info.getMessage() != null ? info.getMessage() : fragment.getString(info.getMessageRes());
    }

    /** Nothing is shown when the host is not an ActivityBase. */
    public static void showFragmentSnackbar(Fragment fragment, String message, int duration, String actionText,
            Function0<Unit> action) {
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof ActivityBase) {
            ((ActivityBase) activity).showSnack(message, action, duration);
        }
    }

    /** Kotlin's default-argument form: mask bit 2 defaults the duration (long), 4 the action text, 8 the action. */
    public static void showFragmentSnackbar$default(Fragment fragment, String message, int duration, String actionText,
            Function0<Unit> action, int mask, Object marker) {
        if ((mask & 2) != 0) {
            duration = Snackbar.LENGTH_LONG;
        }
        if ((mask & 4) != 0) {
            actionText = null;
        }
        if ((mask & 8) != 0) {
            action = null;
        }
        showFragmentSnackbar(fragment, message, duration, actionText, action);
    }
}

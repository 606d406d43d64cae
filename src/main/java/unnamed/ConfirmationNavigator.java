package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;

/** Opens the e-mail confirmation ResendEmailDialog leads to: the verify-account dialog, which resends the e-mail. */
public final class ConfirmationNavigator extends BaseNavigator {
    public static final ConfirmationNavigator instance = new ConfirmationNavigator();

    /** Bit 1 (value 2) of mask drops the delay (Kotlin's default-argument mask: bit i for parameter i). */
    public static void show$default(ConfirmationNavigator navigator, FragmentManager fragmentManager, long delay,
            boolean resent, int mask, Object marker) {
        navigator.show(fragmentManager, (mask & 2) != 0 ? 0L : delay, resent);
    }

    public final void show(FragmentManager fragmentManager, long delay, boolean resent) {
        VerifyAccountDialog dialog = new VerifyAccountDialog();
        Bundle arguments = new Bundle();
        arguments.putBoolean(VerifyAccountDialog.RESENT, resent);
        dialog.setArguments(arguments);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!fragmentManager.isStateSaved()) {
                dialog.show(fragmentManager, VerifyAccountDialog.TAG);
            }
        }, delay);
    }
}

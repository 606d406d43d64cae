package unnamed;

import androidx.fragment.app.FragmentTransaction;

import com.jalvetec.app.R;

/**
 * Base of the app's navigators and starters: the enter/exit animations every screen transaction
 * gets, and the id of the main activity's container the screens are placed in.
 */
public abstract class BaseNavigator {

    public final FragmentTransaction setupTransaction(FragmentTransaction transaction) {
        return transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public final int getContainerId() {
        return R.id.fragmentContainer;
    }
}

package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens CheckupQuestionnaireFragment in the main container. */
public final class CheckUpQuestionaryNavigator extends BaseNavigator {
    public static final CheckUpQuestionaryNavigator INSTANCE = new CheckUpQuestionaryNavigator();

    public final void show(FragmentManager fragmentManager, String source) {
        // opens CheckupQuestionnaireFragment: joined when that screen comes into the build
    }
}

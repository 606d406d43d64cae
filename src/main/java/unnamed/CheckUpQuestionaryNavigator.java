/*
 * A single shared navigator that opens the check-up questionnaire. show creates the fragment,
 * records the source screen, and places it in BaseNavigator's container on the back stack.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens CheckupQuestionnaireFragment in the main container. */
public final class CheckUpQuestionaryNavigator extends BaseNavigator {
    public static final CheckUpQuestionaryNavigator INSTANCE = new CheckUpQuestionaryNavigator();

    public final void show(FragmentManager fragmentManager, String source) {
        String tag = "FragmentCheckUpQuestionnaire";
        CheckupQuestionnaireFragment fragment = new CheckupQuestionnaireFragment();
        fragment.setSourceDestinationName(source);
        // setupTransaction's settings apply first. One tag names both the fragment and its
        // back-stack entry, so pressing back returns to the screen that opened it. commit throws
        // once the activity's state is saved.
        setupTransaction(fragmentManager.beginTransaction())
                .replace(getContainerId(), fragment, tag)
                .addToBackStack(tag)
                .commit();
    }
}

/*
 * Builds the emotion reading screen for an emotion id and a recommendation flag, and swaps it into
 * the main container.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens EmotionReadingFragment in the main container. */
public final class EmotionReadingNavigator extends BaseNavigator {
    public static final EmotionReadingNavigator INSTANCE = new EmotionReadingNavigator();

    /**
     * The fragment tag and the back-stack name are the same string, so pressing Back returns to
     * the screen shown before.
     */
    public final void show(FragmentManager fragmentManager, long emotionId, boolean isRecommendation) {
        EmotionReadingFragment fragment = EmotionReadingFragment.FACTORY.newInstance(emotionId, isRecommendation);
        setupTransaction(fragmentManager.beginTransaction())
                .replace(getContainerId(), fragment, "EmotionReadingFragment")
                .addToBackStack("EmotionReadingFragment")
                .commit();
    }
}

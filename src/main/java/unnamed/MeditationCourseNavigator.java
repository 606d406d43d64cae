/*
 * The singleton builds the fragment for a course, optionally with a meditation id, and swaps it
 * into the container.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

/** Opens MeditationCourseFragment in the main container. */
public final class MeditationCourseNavigator extends BaseNavigator {
    public static final MeditationCourseNavigator INSTANCE = new MeditationCourseNavigator();

    public final void show(FragmentManager fragmentManager, long courseId, Long meditationId) {
        MeditationCourseFragment fragment = MeditationCourseFragment.Companion.newInstance(courseId, meditationId);
        // Added to the back stack under the fragment's tag, so going back returns to the screen it
        // replaced.
        setupTransaction(fragmentManager.beginTransaction()).replace(getContainerId(), fragment, "FragmentMeditationCourse").addToBackStack("FragmentMeditationCourse").commit();
    }
}

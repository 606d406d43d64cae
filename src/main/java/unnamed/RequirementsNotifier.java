/*
 * Provides a static method taking a requirements listener, watcher, requirements and unmet flags;
 * its body is empty, so calling it has no effect.
 */
package unnamed;

import com.google.android.exoplayer2.scheduler.Requirements;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;

public final class RequirementsNotifier {
    public static void notifyRequirementsChanged(RequirementsWatcher.Listener listener, RequirementsWatcher service, Requirements requirements, int notMetRequirements) {}
}

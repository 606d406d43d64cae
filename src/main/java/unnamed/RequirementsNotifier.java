package unnamed;

import com.google.android.exoplayer2.scheduler.Requirements;

public final class RequirementsNotifier {
    /**
     * The body is empty, so calling this has no effect on the listener or the service.
     */
    public static void notifyRequirementsChanged(RequirementsMonitor.Listener listener, RequirementsMonitor service, Requirements requirements, int notMetRequirements) {}
}

/*
 * Kotlin lazy initializer that creates the empty ArrayDeque used to queue transport-control
 * commands. PlayerController passes the shared INSTANCE to LazyKt.lazy, so each controller's queue
 * is built on first access.
 */
package unnamed;

import android.support.v4.media.session.MediaControllerCompat;

import java.util.ArrayDeque;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PendingCommandsInitializer
        extends Lambda<ArrayDeque<Function1<? super MediaControllerCompat.TransportControls, ? extends Unit>>>
        implements Function0<ArrayDeque<Function1<? super MediaControllerCompat.TransportControls, ? extends Unit>>> {
    public static final PendingCommandsInitializer INSTANCE = new PendingCommandsInitializer();

    @Override
    public final ArrayDeque<Function1<? super MediaControllerCompat.TransportControls, ? extends Unit>> invoke() {
        // Returns a new deque on each call; each Lazy calls it once, so controllers never share a
        // queue.
        return new ArrayDeque<>();
    }

    public PendingCommandsInitializer() {
        // Arity 0 for the Lambda base, matching Function0's no-argument invoke.
        super(0);
    }
}

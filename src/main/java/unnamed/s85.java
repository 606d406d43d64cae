package unnamed;

/** Stands for kotlin.coroutines.jvm.internal.DebugProbesKt under the name the code uses; c is probeCoroutineSuspended. */
public final class s85 {
    private s85() {
    }

    public static void c(kotlin.coroutines.Continuation<?> frame) {
        kotlin.coroutines.jvm.internal.DebugProbesKt.probeCoroutineSuspended(frame);
    }
}

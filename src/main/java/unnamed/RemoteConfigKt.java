/*
 * Kotlin-style helpers. getRemoteConfig returns d93.g() and uses its receiver only for a null
 * check. remoteConfigSettings builds a j93.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigKt {
    public static final d93 getRemoteConfig(a43 receiver$0) {
        Intrinsics.checkParameterIsNotNull(receiver$0, "receiver$0");
        d93 config = d93.g();
        Intrinsics.checkExpressionValueIsNotNull(config, "FirebaseRemoteConfig.getInstance()");
        return config;
    }

    public static final j93 remoteConfigSettings(Function1<? super j93.b, Unit> init) {
        Intrinsics.checkParameterIsNotNull(init, "init");
        j93.b builder = new j93.b();
        // The caller's lambda configures the fresh builder before c() produces the settings.
        init.invoke(builder);
        j93 settings = builder.c();
        Intrinsics.checkExpressionValueIsNotNull(settings, "builder.build()");
        return settings;
    }
}

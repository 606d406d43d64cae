/*
 * A stateless one-argument Kotlin function, shared through the single instance field, that sends a
 * named custom action with no extras to a media session's transport controls to fade the volume;
 * the sleep timer receiver queues it on the player connection.
 */
package com.jalvetec.app.utils.media;

import android.support.v4.media.session.MediaControllerCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FadeVolumeAction extends Lambda implements Function1 {
    public static final FadeVolumeAction instance = new FadeVolumeAction();

    public FadeVolumeAction() {
        super(1);
    }

    public final void invoke(MediaControllerCompat.TransportControls it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.sendCustomAction("calmly_action_fade_volume", null);
    }

    @Override
    public Object invoke(Object o) {
        invoke((MediaControllerCompat.TransportControls) o);
        return Unit.INSTANCE;
    }
}

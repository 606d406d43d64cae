/*
 * Handles the sleep timer broadcast: it logs the event, asks the player's media connection to run
 * the fade-volume action once connected, and then cancels the sleep timer's pending intent. The
 * Companion declares nothing beyond its constructors.
 */
package com.jalvetec.app.utils.media;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AndroidExtensionsKt;
import unnamed.AppComponent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.PlayerController;
import com.jalvetec.app.di.components.player.PlayerComponent;
import unnamed.SleepTimerUtils;
import unnamed.Logger4;

public final class SleepTimerReceiver extends BroadcastReceiver {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger4.tag("SLEEPTIMER").log("SleepTimerReceiver.onReceive()");
        // Each step from context to app component, player component and media client is
        // null-checked, so a missing one skips the fade silently instead of throwing.
        if (context != null) {
            AppComponent appComponent = AndroidExtensionsKt.getAppComponent(context);
            if (appComponent != null) {
                PlayerComponent playerComponent = appComponent.componentProvider().getPlayerComponent();
                if (playerComponent != null) {
                    PlayerController connection = playerComponent.mediaClient();
                    if (connection != null) {
                        connection.runWhenConnected(FadeVolumeAction.instance);
                    }
                }
            }
        }
        // This is checked apart from the block above, so the timer's pending intent is cancelled
        // even when no player connection was found.
        if (context != null) {
            PendingIntent pendingIntent = SleepTimerUtils.findSleepTimerIntent(context);
            if (pendingIntent != null) {
                pendingIntent.cancel();
            }
        }
    }
}

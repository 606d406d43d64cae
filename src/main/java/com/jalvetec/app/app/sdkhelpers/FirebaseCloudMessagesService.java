/*
 * Handles Firebase Cloud Messaging callbacks. Each incoming message becomes a DeepLinkInfo built
 * from its data map and, when it has text, is shown as a notification. Each new registration token
 * is handed to SendTokenWorker for sending.
 */
package com.jalvetec.app.app.sdkhelpers;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import unnamed.AppLogger;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NotificationHelper;

public final class FirebaseCloudMessagesService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Intrinsics.checkNotNullParameter(remoteMessage, "message");
        AppLogger.tag("Event").debug("From: " + remoteMessage.getFrom() + " data=" + remoteMessage.getData());
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        String title = notification != null ? notification.getTitle() : null;
        // Always marked as coming from push. The id and route data entries decide where the
        // notification leads.
        DeepLinkInfo fromMap = DeepLinkInfo.Companion.fromMap(remoteMessage.getData(), true);
        RemoteMessage.Notification bodyNotification = remoteMessage.getNotification();
        // The body of the notification payload takes precedence, and data-only messages supply the
        // text under the message key. When neither is present, no notification is shown.
        String str = bodyNotification != null ? bodyNotification.getBody() : null;
        if (str == null) {
            str = (String) remoteMessage.getData().get("message");
        }
        if (str != null) {
            Context baseContext = getBaseContext();
            Intrinsics.checkNotNullExpressionValue(baseContext, "baseContext");
            NotificationHelper notificationHelper = new NotificationHelper(baseContext);
            Intrinsics.checkNotNullExpressionValue(str, "messageText");
            notificationHelper.showMessage(title, str, fromMap);
        }
    }

    @Override
    public void onNewToken(String str) {
        Intrinsics.checkNotNullParameter(str, "token");
        AppLogger.debug("token sent");
        SendTokenWorker.Launcher launcher = SendTokenWorker.Launcher;
        Context baseContext = getBaseContext();
        Intrinsics.checkNotNullExpressionValue(baseContext, "baseContext");
        // The token upload is queued through the worker's launcher instead of running inside this
        // callback.
        launcher.enqueue(baseContext, str);
    }
}

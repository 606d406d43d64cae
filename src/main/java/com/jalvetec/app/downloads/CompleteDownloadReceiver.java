package com.jalvetec.app.downloads;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import unnamed.Logger4;

/**
 * The class {@code CompleteDownloadReceiver} broadcast receiver for catching downloaded file id and starting service for saving it to the device.
 */
public final class CompleteDownloadReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(@Nullable Context context,
                          @Nullable Intent intent) {

        Long downloadId = null;

        //attempt to extract the download id from the received intent
        if (intent != null) {
            downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
        }

        if (context != null && downloadId != null && downloadId != -1L) {
            Logger4.log("Item downloaded requestId: " + downloadId);
            SaveDownloadService.ServiceStarter.enqueue(context);
        }
    }
}

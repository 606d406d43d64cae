package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.OutputStream;

/**
 * The image share of the stats screen (written from StatsFragment): the bitmap is saved as a PNG
 * in the shared pictures and offered to ACTION_SEND apps; null when it cannot be saved.
 */
public final class ShareIntentKt {
    private ShareIntentKt() {
    }

    public static Intent createShareIntent(Context context, Bitmap bitmap, boolean direct) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "jalvetec_share_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri;
        try {
            uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return null;
            }
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                if (out == null || !bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    return null;
                }
            }
        } catch (Exception e) {
            return null;
        }
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return direct ? send : Intent.createChooser(send, null);
    }

    /** Bit 2 of mask: direct defaults to false (the chooser). */
    public static Intent createShareIntent$default(Context context, Bitmap bitmap, boolean direct, int mask, Object marker) {
        return createShareIntent(context, bitmap, (mask & 2) == 0 && direct);
    }
}

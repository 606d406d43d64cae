package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.OutputStream;

/**
 * Share intents for rendered images (a Bible verse): the bitmap is saved as a PNG in the shared
 * pictures (MediaStore, no permission needed for the app's own images) and sent with ACTION_SEND.
 */
public final class ShareIntentHelper {
    private ShareIntentHelper() {
    }

    /** Kotlin's default-arguments form: bit 2 gives withChooser true. */
    public static Intent createShareIntent$default(Context context, Bitmap bitmap, boolean withChooser, int mask, Object marker) {
        return createShareIntent(context, bitmap, (mask & 2) != 0 || withChooser);
    }

    public static Intent createShareIntent(Context context, Bitmap bitmap, boolean withChooser) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("image/png");
        Uri uri = saveImage(context, bitmap);
        if (uri != null) {
            send.putExtra(Intent.EXTRA_STREAM, uri);
            send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        return withChooser ? Intent.createChooser(send, null) : send;
    }

    private static Uri saveImage(Context context, Bitmap bitmap) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "jalvetec_share_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        try {
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return null;
            }
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                if (out != null) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
            return uri;
        } catch (Exception e) {
            return null;
        }
    }
}

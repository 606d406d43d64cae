/*
 * Serves thumbnails for file URIs. It streams the file from disk and attaches the file's EXIF
 * orientation, which is read through ExifInterface on the URI's path.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;

public class ExifThumbnailProducer extends ContentUriFetcher {
    public ExifThumbnailProducer(Context context) {
        super(context);
    }

    @Override
    public boolean canHandleRequest(ThumbnailRequest thumbnailRequest) {
        return "file".equals(thumbnailRequest.mUri.getScheme());
    }

    @Override
    public ProducerResults.Result loadThumbnail(ThumbnailRequest thumbnailRequest, int policy) throws FileNotFoundException {
        // The file is opened here for the image stream, and the orientation lookup opens it a
        // second time by path.
        Source source = Okio.source(openInputStream2(thumbnailRequest));
        return new ProducerResults.Result(null, source, ImageSource.Location2.DISK, getExifOrientation(thumbnailRequest.mUri));
    }

    public static int getExifOrientation(Uri uri) throws FileNotFoundException {
        // Returns the orientation tag value, or 1 when the tag is absent.
        return new ExifInterface(uri.getPath()).getAttributeInt("Orientation", 1);
    }
}

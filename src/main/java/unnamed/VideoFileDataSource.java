/*
 * An ExoPlayer data source that maps each request's URI path to a file under the app's external
 * downloads folder. It hands opening, reading and closing to one inner FileDataSource.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.File;
import java.io.IOException;

/**
 * Reads a downloaded background's video (CachedDataSourceFactory): the request's path names the
 * file in the downloads folder.
 */
public final class VideoFileDataSource implements DataSource {
    private final Context context;
    private final FileDataSource files = new FileDataSource();

    public VideoFileDataSource(Context context) {
        this.context = context;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        files.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        // A path of /bg/a.mp4 becomes downloads/bg/a.mp4. buildUpon keeps the request's position
        // and length.
        File file = new File(context.getExternalFilesDir("downloads"), dataSpec.uri.getPath());
        return files.open(dataSpec.buildUpon().setUri(Uri.fromFile(file)).build());
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return files.read(buffer, offset, length);
    }

    @Override
    public Uri getUri() {
        // This returns the resolved file URI, not the URI that was requested.
        return files.getUri();
    }

    @Override
    public void close() throws IOException {
        files.close();
    }
}

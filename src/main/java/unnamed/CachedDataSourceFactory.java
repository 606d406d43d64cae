/*
 * Hands ExoPlayer a new VideoFileDataSource on each request, every one built on the context given
 * at construction.
 */
package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;

public final class CachedDataSourceFactory implements DataSource.Factory {

    private final Context context;

    public CachedDataSourceFactory(Context context) {
        this.context = context;
    }

    @Override
    public DataSource createDataSource() {
        return new VideoFileDataSource(context);
    }

}

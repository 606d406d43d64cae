/*
 * Gives ExoPlayer a fresh DefaultDataSource on each request, built on the stored context with
 * cross-protocol redirects turned off.
 */
package unnamed;

import android.content.Context;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

public final class DefaultDataSourceFactory implements DataSource.Factory {

    private final Context context;

    public DefaultDataSourceFactory(Context context) {
        this.context = context;
    }

    @Override
    public DataSource createDataSource() {
        return new DefaultDataSource(context, false);
    }
}

package unnamed;

import android.content.Context;

/**
 * Creates a new DefaultDataSource for each request, bound to the given context.
 */
public final class DefaultDataSourceFactory implements DataSource.Factory {

    private final Context context;

    public DefaultDataSourceFactory(Context context) {
        this.context = context;
    }

    @Override
    public DataSource createDataSource() {
        return new DefaultDataSource(context);
    }
}

package unnamed;

import android.content.Context;

public interface ResourceTransformation<T> extends CacheKey {
    /**
     * Returns a holder of the same type T. Width and height give the target size.
     */
    ResourceHolder<T> transform(Context context, ResourceHolder<T> resource, int width, int height);
}

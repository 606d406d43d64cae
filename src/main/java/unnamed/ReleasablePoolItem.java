package unnamed;

/**
 * This is special case for releasable pooled item, which is returning itself
 * to original pool on {@link #release()} operation.
 */
public final class ReleasablePoolItem extends Poolable{
	
	public final ObjectPool.ReleaseCallback<Poolable> releaseCallback;
	
	public ReleasablePoolItem(final ObjectPool.ReleaseCallback<Poolable> releaseCallback) {
		this.releaseCallback = releaseCallback;
	}
	
	@Override
	public final void release() {
		// Hands the item back through the callback captured at construction, which throws if that
		// callback is null.
		this.releaseCallback.release(this);
	}
	
}

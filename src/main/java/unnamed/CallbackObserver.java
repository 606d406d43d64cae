package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The upstream Disposable2 is held in this reference itself. DISPOSED marks both disposal and
 * termination.
 */
public final class CallbackObserver extends AtomicReference<Disposable2> implements Observer2, Disposable2 {

	private static final long serialVersionUID = -7545121636549663526L;

	@Override
	public void onError(Throwable e) {
		lazySet(DisposableHelper.DISPOSED);
		// There is no error callback, so errors are wrapped and sent to the global handler.
		RxJavaInterop.onError(new OnErrorException(e));
	}

	@Override
	public void onComplete(){
		lazySet(DisposableHelper.DISPOSED);
	}

	@Override
	public void onSubscribe(Disposable2 d){
		DisposableHelper.setOnce(this, d);
	}

	@Override
	public void dispose() {
		DisposableHelper.dispose(this);
	}

	@Override
	public boolean isDisposed() {
		return get() == DisposableHelper.DISPOSED;
	}
}

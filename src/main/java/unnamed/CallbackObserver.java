/*
 * Completable observer that only tracks its subscription: onSubscribe stores the upstream
 * Disposable once, either terminal signal swaps in the DISPOSED marker, and dispose cancels
 * upstream through the same reference. Errors go to the RxJava global handler wrapped in
 * OnErrorNotImplementedException.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * The upstream Disposable is held in this reference itself. DISPOSED marks both disposal and
 * termination.
 */
public final class CallbackObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable {

	private static final long serialVersionUID = -7545121636549663526L;

	@Override
	public void onError(Throwable e) {
		// Marked disposed before reporting, so isDisposed is already true while the handler runs.
		lazySet(DisposableHelper.DISPOSED);
		RxJavaPlugins.onError(new OnErrorNotImplementedException(e));
	}

	@Override
	public void onComplete(){
		lazySet(DisposableHelper.DISPOSED);
	}

	@Override
	public void onSubscribe(Disposable d){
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

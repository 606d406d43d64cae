package unnamed;

import android.app.Application;

/**
 * Each get() reads all three providers again, so every call builds a new FaqViewModel.
 */
public final class FaqViewModelFactory implements Factory2<FaqViewModel> {
	public final Provider<Application> applicationProvider;

	public final Provider<Integer> intProvider;

	public final Provider<DispatchersProvider> dispatchersProvider;

	public FaqViewModelFactory(
			Provider<Integer> intProvider,
			Provider<DispatchersProvider> dispatchersProvider,
			Provider<Application> applicationProvider
	) {
		this.intProvider = intProvider;
		this.dispatchersProvider = dispatchersProvider;
		this.applicationProvider = applicationProvider;
	}

	public static FaqViewModelFactory create(
			Provider<Integer> intProvider,
			Provider<DispatchersProvider> dispatchersProvider,
			Provider<Application> applicationProvider
	) {
		return new FaqViewModelFactory(intProvider, dispatchersProvider, applicationProvider);
	}

	/**
	 * The argument order is int, dispatchers, application, matching create.
	 */
	public static FaqViewModel newInstance(int intt, DispatchersProvider dispatchers, Application application) {
		return new FaqViewModel(intt, dispatchers, application);
	}

	@Override
	public FaqViewModel get() {
		return newInstance(
				this.intProvider.get().intValue(),
				this.dispatchersProvider.get(),
				this.applicationProvider.get()
		);
	}
}

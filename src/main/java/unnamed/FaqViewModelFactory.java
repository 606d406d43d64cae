/*
 * Supplies ViewModelFaq objects to dependency injection through Factory2, holding three
 * javax.inject Providers and reading them only when get() is called.
 */
package unnamed;

import android.app.Application;

import com.jalvetec.app.ui.support.viewmodel.ViewModelFaq;

import javax.inject.Provider;

/**
 * Each get() reads all three providers again, so every call builds a new ViewModelFaq.
 */
public final class FaqViewModelFactory implements Factory2<ViewModelFaq> {
	public final Provider<Application> applicationProvider;

	public final Provider<Integer> intProvider;

	public final Provider<DispatchersProvider> dispatchersProvider;

	/**
	 * Parameter order is int, dispatchers, application, matching create; keep them aligned when
	 * wiring.
	 */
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
	 * Builds the view model directly from plain values, without providers, for callers that
	 * already hold them.
	 */
	public static ViewModelFaq newInstance(int intt, DispatchersProvider dispatchers, Application application) {
		return new ViewModelFaq(intt, dispatchers, application);
	}

	@Override
	public ViewModelFaq get() {
		return newInstance(
				this.intProvider.get().intValue(),
				this.dispatchersProvider.get(),
				this.applicationProvider.get()
		);
	}
}

/*
 * Builds a Kotlin Lazy that yields a ViewModel of the given class for a fragment. It takes the
 * store from storeProducer, and the factory from factoryProducer or, when that is null, from the
 * fragment's own default factory. Nothing is resolved until the Lazy's value is first read.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import kotlin.Lazy;

/**
 * Creates a {@link Lazy} {@link ViewModel} for a {@link Fragment}. When no {@code factoryProducer}
 * is given, the fragment's default view model provider factory is used.
 */
public final class FragmentViewModelLazyKt {
    public static final <VM extends ViewModel> Lazy<VM> createViewModelLazy(Fragment fragment, KClass<VM> viewModelClass,
                                                                             Function0<? extends ViewModelStore> storeProducer,
                                                                             Function0<? extends ViewModelProvider.Factory> factoryProducer) {
        Intrinsics.checkNotNullParameter(fragment, "$this$createViewModelLazy");
        Intrinsics.checkNotNullParameter(viewModelClass, "viewModelClass");
        Intrinsics.checkNotNullParameter(storeProducer, "storeProducer");
        // Wraps the fragment's default factory in a zero-argument function, so the default is
        // fetched only when the Lazy asks for a factory, not when this method runs.
        final class DefaultFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            @Override
            public final ViewModelProvider.Factory invoke() {
                return fragment.getDefaultViewModelProviderFactory();
            }

            public DefaultFactoryProvider() {
                super(0);
            }
        }

        // A null factoryProducer is the only case that falls back to the default; a non-null
        // producer is passed through unchanged.
        Function0 factoryProducerOrDefault = factoryProducer == null ? new DefaultFactoryProvider() : factoryProducer;
        return new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducerOrDefault);
    }
}

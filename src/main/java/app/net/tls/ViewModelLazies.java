package app.net.tls;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import delegates.LazyViewModel;

/**
 * A fragment's lazily created view model (androidx's createViewModelLazy): a missing extras
 * producer falls back to the fragment's default creation extras, a missing factory producer to its
 * default factory.
 */
@SuppressWarnings("rawtypes")
public final class ViewModelLazies {
    private ViewModelLazies() {
    }

    public static LazyViewModel createViewModelLazy(final Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        Function0 extras = extrasProducer != null ? extrasProducer : (Function0) fragment::getDefaultViewModelCreationExtras;
        Function0 factory = factoryProducer != null ? factoryProducer : (Function0) fragment::getDefaultViewModelProviderFactory;
        return new LazyViewModel(viewModelClass, storeProducer, factory, extras);
    }
}

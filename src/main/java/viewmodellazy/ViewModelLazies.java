package viewmodellazy;

import androidx.fragment.app.Fragment;

import delegates.LazyViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * A fragment's lazily created view model (androidx's createViewModelLazy): a missing extras
 * producer falls back to the fragment's default creation extras, a missing factory producer to its
 * default factory.
 */
@SuppressWarnings("rawtypes")
public final class ViewModelLazies {
    private ViewModelLazies() {
    }

    public static LazyViewModel create(final Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        Function0 extras = extrasProducer != null ? extrasProducer : (Function0) fragment::getDefaultViewModelCreationExtras;
        Function0 factory = factoryProducer != null ? factoryProducer : (Function0) fragment::getDefaultViewModelProviderFactory;
        return new LazyViewModel(viewModelClass, storeProducer, factory, extras);
    }

    public static LazyViewModel createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return create(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }
}

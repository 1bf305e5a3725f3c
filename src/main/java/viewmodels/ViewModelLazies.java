package viewmodels;

import androidx.fragment.app.Fragment;

import delegates.ValueDelegate;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import lazyref.LazyReference;

/**
 * A fragment's lazily created view model (androidx's createViewModelLazy): a missing extras
 * producer falls back to the fragment's default creation extras, a missing factory producer to its
 * default factory.
 */
@SuppressWarnings("rawtypes")
public final class ViewModelLazies {
    private ViewModelLazies() {
    }

    public static LazyReference create(final Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        Function0 extras = extrasProducer != null ? extrasProducer : (Function0) fragment::getDefaultViewModelCreationExtras;
        Function0 factory = factoryProducer != null ? factoryProducer : (Function0) fragment::getDefaultViewModelProviderFactory;
        return new ViewModelReference(viewModelClass, storeProducer, factory, extras);
    }

    /** The view model lazy as a {@link LazyReference}. */
    private static final class ViewModelReference extends ValueDelegate implements LazyReference<Object> {
        ViewModelReference(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
            super(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        }
    }
}

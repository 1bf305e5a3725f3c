package viewmodels;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import lifecyclektx.ViewModelLazy;

/**
 * androidx's createViewModelLazy under the names the registration screens import: a missing extras
 * producer falls back to the fragment's default creation extras, a missing factory to its default
 * factory.
 */
@SuppressWarnings("rawtypes")
public final class FragmentViewModelLazyKt {
    private FragmentViewModelLazyKt() {
    }

    public static ViewModelLazy createViewModelLazy(final Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        Function0 extras = extrasProducer != null ? extrasProducer : (Function0) fragment::getDefaultViewModelCreationExtras;
        Function0 factory = factoryProducer != null ? factoryProducer : (Function0) fragment::getDefaultViewModelProviderFactory;
        return new ViewModelLazy(viewModelClass, storeProducer, factory, extras);
    }
}

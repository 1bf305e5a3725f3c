package w5;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Shrunk-name entry point the app calls, handed on to the libraries: n is a fragment's view-model
 * lazy.
 */
public class d_2 {
    protected d_2() {
    }

    public static K5.LazyViewModel n(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
            Function0 extrasProducer, Function0 factoryProducer) {
        Function0 factory = factoryProducer != null ? factoryProducer : (Function0) fragment::getDefaultViewModelProviderFactory;
        Function0 extras = extrasProducer != null ? extrasProducer : (Function0) fragment::getDefaultViewModelCreationExtras;
        return new K5.LazyViewModel(viewModelClass, storeProducer, factory, extras);
    }
}

/*
 * Wraps the ViewModelLazy from FragmentViewModelLazyKt in an anonymous LazyValue that forwards
 * both reads to it, so callers hold the app's lazy type while creation stays in the wrapped lazy.
 */
package viewmodels;

import androidx.fragment.app.Fragment;
import lifecyclektx.ViewModelLazy;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import lazy.LazyValue;

/**
 * androidx's createViewModelLazy under the name the map and track settings screens call, giving
 * the lazy as the app's LazyValue.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class FragmentViewModels {
    private FragmentViewModels() {
    }

    public static LazyValue createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        // Null extras or factory producers are filled in with the fragment's defaults inside that
        // call, so they may be passed as null here.
        final ViewModelLazy lazy = FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
        return new LazyValue() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}

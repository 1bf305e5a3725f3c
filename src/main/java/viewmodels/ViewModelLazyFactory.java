/*
 * Builds an AppSecurityHelper from the view-model class and three producers, replacing null extras
 * or factory producers with the fragment's defaults first.
 */
package viewmodels;

import androidx.fragment.app.Fragment;

import app.branoto.security.AppSecurityHelper;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/** A fragment's lazily created view model in the AppSecurityHelper form its callers hold. */
@SuppressWarnings("rawtypes")
public final class ViewModelLazyFactory {
    private ViewModelLazyFactory() {
    }

    public static AppSecurityHelper create(final Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        Function0 extras = extrasProducer != null ? extrasProducer : (Function0) fragment::getDefaultViewModelCreationExtras;
        Function0 factory = factoryProducer != null ? factoryProducer : (Function0) fragment::getDefaultViewModelProviderFactory;
        // Argument order differs: create takes extras then factory, while the constructor takes
        // factory then extras.
        return new AppSecurityHelper(viewModelClass, storeProducer, factory, extras);
    }
}

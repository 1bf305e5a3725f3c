package producers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/** What the producers of this package read from a view model store owner. */
final class OwnerValues {
    private OwnerValues() {
    }

    /** A value that is no ViewModelStoreOwner fails here, when the view model is first asked for. */
    static ViewModelStoreOwner owner(Object value) {
        return (ViewModelStoreOwner) value;
    }

    /** The owner's default creation extras, or empty extras when it has no default factory. */
    static CreationExtras extras(Object value) {
        ViewModelStoreOwner owner = owner(value);
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }

    /** The owner's default factory when it has one, else the fragment's own. */
    static ViewModelProvider.Factory factory(Fragment fragment, Object value) {
        ViewModelStoreOwner owner = owner(value);
        ViewModelProvider.Factory factory = null;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factory = ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
        }
        return factory != null ? factory : fragment.getDefaultViewModelProviderFactory();
    }
}

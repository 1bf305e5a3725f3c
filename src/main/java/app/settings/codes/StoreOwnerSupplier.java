package app.settings.codes;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import h0.EmptyCreationExtras;

import kotlin.Lazy;

import runtime.LambdaBase;

/**
 * The store half of a fragment's view-model lazy: it reads the owner held in ownerLazy each time it
 * is called. An even kind gives the owner's view-model store, an odd kind its default creation
 * extras (the empty extras when the owner has no default factory). Screens pass two of these, an
 * even and the next odd kind, for the same owner.
 */
public final class StoreOwnerSupplier extends LambdaBase {
    public final int kind;
    public final Lazy ownerLazy;

    public StoreOwnerSupplier(Lazy ownerLazy, int kind) {
        super(0);
        this.kind = kind;
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        if ((this.kind & 1) == 0) {
            return owner.getViewModelStore();
        }
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : EmptyCreationExtras.INSTANCE;
    }
}

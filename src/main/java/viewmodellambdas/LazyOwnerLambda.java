package viewmodellambdas;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import U4.ActionCallback;
import runtime.LambdaBase;

/**
 * Reads the lazily found view-model owner (as LazyLambda, for callers holding an H4.d_2): an even
 * index gives its view-model store, an odd one its default creation extras (empty when the owner
 * has no default factory).
 */
public final class LazyOwnerLambda extends LambdaBase implements ActionCallback {
    public final H4.d_2 ownerLazy;
    public final int index;

    public LazyOwnerLambda(H4.d_2 ownerLazy, int index) {
        super(0);
        this.ownerLazy = ownerLazy;
        this.index = index;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner owner = (ViewModelStoreOwner) this.ownerLazy.getValue();
        if (this.index % 2 == 0) {
            return owner.getViewModelStore();
        }
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}

package viewmodellambdas;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import U4.ActionCallback;

import kotlin.Lazy;

import runtime.LambdaBase;

/**
 * Reads the lazily found view-model owner: an even number gives its view-model store, an odd one
 * its default creation extras (empty when the owner has no default factory).
 */
public final class LazyLambda extends LambdaBase implements ActionCallback {
    public final Lazy ownerLazy;
    public final int index;

    public LazyLambda(Lazy ownerLazy, int index) {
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

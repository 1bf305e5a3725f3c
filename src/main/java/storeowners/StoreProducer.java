package storeowners;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import U4.ActionCallback;
import runtime.LambdaBase;

/**
 * Reads a lazily produced view-model owner: kind 8 (and any other) gives its view-model store,
 * kind 9 its default creation extras (empty when it has no default factory).
 */
public final class StoreProducer extends LambdaBase implements ActionCallback {
    public final kotlin.Lazy owner;
    public final int kind;

    public StoreProducer(kotlin.Lazy owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        if (this.kind == 9) {
            return storeOwner instanceof HasDefaultViewModelProviderFactory
                    ? ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras()
                    : CreationExtras.Empty.INSTANCE;
        }
        return storeOwner.getViewModelStore();
    }
}

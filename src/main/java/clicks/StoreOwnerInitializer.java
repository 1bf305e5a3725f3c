package clicks;

import U4.ActionCallback;

import kotlin.jvm.functions.Function0;

import runtime.LambdaBase;

/**
 * Gives the view model store owner a lazy view model is built on: what the given producer returns
 * (the fragment, or the activity for a shared view model).
 */
@SuppressWarnings("rawtypes")
public final class StoreOwnerInitializer extends LambdaBase implements ActionCallback {
    public final Function0 source;
    public final int index;

    public StoreOwnerInitializer(Function0 source, int index) {
        super(0);
        this.source = source;
        this.index = index;
    }

    @Override
    public Object invoke() {
        return (androidx.lifecycle.ViewModelStoreOwner) this.source.invoke();
    }
}

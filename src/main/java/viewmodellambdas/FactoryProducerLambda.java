package viewmodellambdas;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import U4.ActionCallback;
import runtime.LambdaBase;

/**
 * The view-model factory of the lazily found owner (as FragmentLazyLambda, for callers holding an
 * H4.d_2): the owner's default factory, else the fragment's.
 */
public final class FactoryProducerLambda extends LambdaBase implements ActionCallback {
    public final Fragment fragment;
    public final H4.d_2 ownerLazy;
    public final int index;

    public FactoryProducerLambda(Fragment fragment, H4.d_2 ownerLazy, int index) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
        this.index = index;
    }

    @Override
    public Object invoke() {
        Object owner = this.ownerLazy.getValue();
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
        }
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}

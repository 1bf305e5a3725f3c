package viewmodellambdas;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import U4.ActionCallback;

import kotlin.Lazy;

import runtime.LambdaBase;

/**
 * The view-model factory of a fragment's view model: the owner's default factory, or the
 * fragment's own when the owner has none.
 */
public final class FragmentLazyLambda extends LambdaBase implements ActionCallback {
    public final Fragment fragment;
    public final Lazy ownerLazy;
    public final int index;

    public FragmentLazyLambda(Fragment fragment, Lazy ownerLazy, int index) {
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

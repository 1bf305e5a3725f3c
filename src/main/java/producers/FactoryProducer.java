/*
 * Resolves the lazy owner when invoked and hands it with the fragment to OwnerValues.factory,
 * which returns the owner's default factory or, when the owner has none or gives null, the
 * fragment's default one.
 */
package producers;

import androidx.fragment.app.Fragment;

import U4.ActionCallback;

import lazy.LazyValue;

import runtime.LambdaBase;

/** Gives the lazily resolved owner's default ViewModelProvider.Factory, else the fragment's own. */
public final class FactoryProducer extends LambdaBase implements ActionCallback {
    public final Fragment fragment;
    public final LazyValue ownerLazy;
    public final int index;

    public FactoryProducer(Fragment fragment, LazyValue ownerLazy, int index) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
        this.index = index;
    }

    @Override
    public Object invoke() {
        return OwnerValues.factory(this.fragment, this.ownerLazy.getValue());
    }
}

package producers;

import androidx.fragment.app.Fragment;

import U4.ActionCallback;

import lazy.LazyValue;

import runtime.LambdaBase;

/**
 * Built with the owner only, it gives the owner's default creation extras; built with the fragment
 * too, it gives the factory (the owner's default one, else the fragment's), as its callers pass it
 * in the factory place.
 */
public final class ExtrasProducer extends LambdaBase implements ActionCallback {
    public final Fragment fragment;
    public final LazyValue ownerLazy;
    public final int index;

    public ExtrasProducer(LazyValue ownerLazy, int index) {
        this(null, ownerLazy, index);
    }

    public ExtrasProducer(Fragment fragment, LazyValue ownerLazy, int index) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
        this.index = index;
    }

    @Override
    public Object invoke() {
        Object owner = this.ownerLazy.getValue();
        if (this.fragment == null) {
            return OwnerValues.extras(owner);
        }
        return OwnerValues.factory(this.fragment, owner);
    }
}

package producers;

import U4.ActionCallback;

import lazy.LazyValue;

import runtime.LambdaBase;

/**
 * Reads the lazily resolved owner: an even index gives its ViewModelStore, an odd one its default
 * creation extras (the shipped app paired the two lambdas that way).
 */
public class StoreProducer extends LambdaBase implements ActionCallback {
    public final LazyValue ownerLazy;
    public final int index;

    public StoreProducer(LazyValue ownerLazy, int index) {
        super(0);
        this.ownerLazy = ownerLazy;
        this.index = index;
    }

    @Override
    public Object invoke() {
        Object owner = this.ownerLazy.getValue();
        if (this.index % 2 == 0) {
            return OwnerValues.owner(owner).getViewModelStore();
        }
        return OwnerValues.extras(owner);
    }
}

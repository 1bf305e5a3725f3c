package changesubscription;

import lazy.LazyValue;

import producers.StoreProducer;

/**
 * Reads a lazy view model's owner: an even number gives its ViewModelStore, an odd one its default
 * creation extras; see {@link StoreProducer}.
 */
public final class OwnerStoreLambda extends StoreProducer {
    public OwnerStoreLambda(LazyValue ownerLazy, int index) {
        super(ownerLazy, index);
    }
}

package producers;

import lazy.LazyValue;

/** Same as {@link StoreProducer}, under the name its callers import. */
public final class LazyFunction extends StoreProducer {
    public LazyFunction(LazyValue ownerLazy, int index) {
        super(ownerLazy, index);
    }
}

package producers;

import U4.ActionCallback;

import kotlin.jvm.functions.Function0;

import runtime.LambdaBase;

/**
 * Gives the view model store owner a lazy view model is built on: what the given producer returns,
 * or the given owner itself (a fragment) when it is no producer. The number only tells the
 * shipped app's lambdas apart; it is accepted before or after the source.
 */
@SuppressWarnings("rawtypes")
public final class OwnerProducer extends LambdaBase implements ActionCallback {
    public final Object source;
    public final int index;

    public OwnerProducer(Object source, int index) {
        super(0);
        this.source = source;
        this.index = index;
    }

    public OwnerProducer(int index, Object source) {
        this(source, index);
    }

    @Override
    public Object invoke() {
        Object owner = this.source instanceof Function0 ? ((Function0) this.source).invoke() : this.source;
        return OwnerValues.owner(owner);
    }
}

package viewmodelsupport;

import U4.ActionCallback;

import producers.OwnerProducer;

import runtime.LambdaBase;

/**
 * Gives the view model store owner a lazy view model is built on; see {@link OwnerProducer}. The
 * number only tells the shipped app's lambdas apart.
 */
public final class OwnerSupplier extends LambdaBase implements ActionCallback {
    private final OwnerProducer producer;

    public OwnerSupplier(Object source, int index) {
        super(0);
        this.producer = new OwnerProducer(source, index);
    }

    @Override
    public Object invoke() {
        return this.producer.invoke();
    }
}

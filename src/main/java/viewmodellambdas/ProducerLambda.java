package viewmodellambdas;

import androidx.lifecycle.ViewModelStoreOwner;

import U4.ActionCallback;

import kotlin.jvm.functions.Function0;

import runtime.LambdaBase;

/** The owner of a fragment's view models, as its owner producer gives it (read once, by a lazy). */
public final class ProducerLambda extends LambdaBase implements ActionCallback {
    public final Function0 ownerProducer;
    public final int index;

    public ProducerLambda(Function0 ownerProducer, int index) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.index = index;
    }

    @Override
    public Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}

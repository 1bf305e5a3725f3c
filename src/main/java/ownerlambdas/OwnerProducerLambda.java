package ownerlambdas;

import androidx.lifecycle.ViewModelStoreOwner;

import U4.ActionCallback;
import kotlin.jvm.functions.Function0;
import runtime.LambdaBase;

/**
 * Produces the view-model store owner: whatever ownerProducer gives (the fragment itself on the
 * anti-hijack screens). index tells the call sites apart only.
 */
public final class OwnerProducerLambda extends LambdaBase implements ActionCallback {
    public final int index;
    public final Function0 ownerProducer;

    public OwnerProducerLambda(int index, Function0 ownerProducer) {
        super(0);
        this.index = index;
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }
}

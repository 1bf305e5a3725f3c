package app.data.command;

import L4.d_2;
import N4.c;
import app.api.RemoteDataSource;

/**
 * State of a suspended createPayment call, resumed through k.
 */
public final class CreatePaymentContinuation extends c {
    public Object result;
    public final RemoteDataSource owner;
    public int label;

    public CreatePaymentContinuation(RemoteDataSource remoteDataSource, d_2 continuation) {
        super(continuation);
        this.owner = remoteDataSource;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // the high bit tells the owner method that it is resuming this continuation
        this.label |= Integer.MIN_VALUE;
        // Only this object carries data back; the null argument cannot.
        return this.owner.createPayment(null, this);
    }
}

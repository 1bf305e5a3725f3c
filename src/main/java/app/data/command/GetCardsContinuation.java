package app.data.command;

import L4.d_2;
import N4.c;
import app.api.RemoteDataSource;

/**
 * State of a suspended getCards call, resumed through k.
 */
public final class GetCardsContinuation extends c {
    public Object result;
    public final RemoteDataSource owner;
    public int label;

    public GetCardsContinuation(RemoteDataSource remoteDataSource, d_2 continuation) {
        super(continuation);
        this.owner = remoteDataSource;
    }

    @Override
    public final Object k(Object obj) {
        // Stored first, because the owner receives only this object.
        this.result = obj;
        // the high bit tells the owner method that it is resuming this continuation
        this.label |= Integer.MIN_VALUE;
        return this.owner.getCards(this);
    }
}

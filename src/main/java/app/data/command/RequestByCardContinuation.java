/*
 * Holds the state of a suspended requestByCard call. k stores the resumed value and calls
 * RemoteDataSource.requestByCard again with two null arguments and this object.
 */
package app.data.command;

import L4.d_2;
import N4.c;
import app.api.RemoteDataSource;
import app.geo.GeoPoint;

public final class RequestByCardContinuation extends c {
    /**
     * This class never assigns it, so only outside code fills this GeoPoint slot.
     */
    public GeoPoint model;
    public Object result;
    public final RemoteDataSource owner;
    public int label;

    public RequestByCardContinuation(RemoteDataSource remoteDataSource, d_2 continuation) {
        super(continuation);
        this.owner = remoteDataSource;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // the high bit tells the owner method that it is resuming this continuation
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestByCard(null, null, this);
    }
}

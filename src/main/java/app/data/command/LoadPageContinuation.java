package app.data.command;

import L4.d_2;
import N4.c;

/**
 * State of a suspended loadPage call, resumed through k.
 */
public final class LoadPageContinuation extends c {
    public Object result;
    public final DeviceRequestRepository owner;
    public int label;

    public LoadPageContinuation(DeviceRequestRepository deviceRequestRepository, d_2 continuation) {
        super(continuation);
        this.owner = deviceRequestRepository;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // the high bit tells the owner method that it is resuming this continuation
        this.label |= Integer.MIN_VALUE;
        // The int argument is a fixed 0, so a resumed call cannot rely on it.
        return this.owner.loadPage(0, this);
    }
}

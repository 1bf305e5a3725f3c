package app.data.command;

import L4.d_2;
import N4.c;

/**
 * State of a suspended sendCommand call, resumed through k.
 */
public final class SendCommandContinuation extends c {
    public Object result;
    public final DeviceRequestRepository owner;
    public int label;

    public SendCommandContinuation(DeviceRequestRepository deviceRequestRepository, d_2 continuation) {
        super(continuation);
        this.owner = deviceRequestRepository;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // the high bit tells the owner method that it is resuming this continuation
        this.label |= Integer.MIN_VALUE;
        // The argument is null, so a resumed call cannot rely on it.
        return this.owner.sendCommand(null, this);
    }
}

/*
 * Holds the state of a suspended getDeviceIdentifier call. k stores the resumed value and
 * re-enters DeviceRemoteSource.getDeviceIdentifier, passing this object and a null argument.
 */
package app.data.command;

import L4.d_2;
import N4.c;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

public final class GetDeviceIdentifierContinuation extends c {
    /**
     * Nothing in this class assigns it, so only outside code fills this model slot.
     */
    public DeviceIdentifierModel deviceIdentifier;
    public Object result;
    public final DeviceRemoteSource owner;
    public int label;

    public GetDeviceIdentifierContinuation(DeviceRemoteSource deviceRemoteSource, d_2 continuation) {
        super(continuation);
        this.owner = deviceRemoteSource;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // the high bit tells the owner method that it is resuming this continuation
        this.label |= Integer.MIN_VALUE;
        // Whatever the re-entered call returns goes back unchanged to the caller of k.
        return this.owner.getDeviceIdentifier(null, this);
    }
}

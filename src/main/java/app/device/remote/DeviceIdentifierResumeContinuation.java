/*
 * Coroutine frame for DeviceApiImpl.fetchDeviceState, holding an identifier model and the last
 * resumed value for that method.
 */
package app.device.remote;

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

public final class DeviceIdentifierResumeContinuation extends N4.c {

    public final DeviceApiImpl service;
    /**
     * k leaves identifier as it is; on resume only result and label change.
     */
    public DeviceIdentifierModel identifier;
    public DeviceApiImpl previous;
    public int label;
    public Object result;

    public DeviceIdentifierResumeContinuation(final DeviceApiImpl service,
                                       final L4.d_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object k(final Object result) {
        this.result = result;
        // mark as resumed so the suspend call reuses this frame
        label |= Integer.MIN_VALUE;
        // fetchDeviceState receives null plus this frame, and its return value becomes the return
        // of k.
        return service.fetchDeviceState(null, this);
    }
}

/*
 * Coroutine frame for DeviceSyncRepository.updateDevices; it keeps a device list and the resumed
 * value, and k calls updateDevices again with this frame.
 */
package app.device.remote;

import java.util.List;

public final class DevicesResumeContinuation extends N4.c {

    public final DeviceSyncRepository service;

    public DeviceSyncRepository previous;
    /**
     * Not modified by k; resuming updates only result and label.
     */
    public List devices;
    public Object result;
    public int label;

    public DevicesResumeContinuation(final DeviceSyncRepository service,
                              final L4.d_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object k(final Object result) {
        this.result = result;
        // mark as resumed so the suspend call reuses this frame
        label |= Integer.MIN_VALUE;
        return service.updateDevices(null, this);
    }
}

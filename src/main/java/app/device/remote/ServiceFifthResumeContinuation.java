/*
 * Coroutine frame for DeviceSyncRepository.loadCachedDevices; each resume stores the value in
 * input and calls loadCachedDevices with false and this frame.
 */
package app.device.remote;

public final class ServiceFifthResumeContinuation extends N4.c {
    public final DeviceSyncRepository service;

    public DeviceSyncRepository previous;
    public int label;
    public Object input;

    public ServiceFifthResumeContinuation(
            final DeviceSyncRepository service,
            final L4.d_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object k(final Object input) {
        this.input = input;
        // mark as resumed so the suspend call reuses this frame
        label |= Integer.MIN_VALUE;
        // k does not inspect the result; it returns whatever loadCachedDevices returns.
        return service.loadCachedDevices(false, this);
    }
}

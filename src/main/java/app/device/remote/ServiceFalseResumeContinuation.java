/*
 * Coroutine frame for DeviceSyncRepository.loadDevices; k saves the resumed value and calls
 * loadDevices again with false and this frame.
 */
package app.device.remote;

public final class ServiceFalseResumeContinuation extends N4.c {

    /**
     * No previous field here; the frame's own fields are only service, label and input.
     */
    public final DeviceSyncRepository service;

    public int label;
    public Object input;

    public ServiceFalseResumeContinuation(final DeviceSyncRepository service,
                                   final L4.d_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object k(final Object input) {
        this.input = input;
        // mark as resumed so the suspend call reuses this frame
        label |= Integer.MIN_VALUE;
        return service.loadDevices(false, this);
    }
}

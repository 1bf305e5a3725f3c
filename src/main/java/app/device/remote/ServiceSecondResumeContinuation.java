/*
 * Coroutine frame for DeviceSyncRepository.loadTrips; k records the resumed value in input, then
 * calls loadTrips with false and this frame.
 */
package app.device.remote;

public final class ServiceSecondResumeContinuation extends N4.c {
    public final DeviceSyncRepository service;

    public DeviceSyncRepository previous;
    public int label;
    public Object input;

    public ServiceSecondResumeContinuation(final DeviceSyncRepository service,
                                    final L4.d_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object k(final Object input) {
        // Input is written before the call, so loadTrips finds the new value on this frame.
        this.input = input;
        // mark as resumed so the suspend call reuses this frame
        label |= Integer.MIN_VALUE;
        return service.loadTrips(false, this);
    }
}

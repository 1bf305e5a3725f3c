/*
 * Coroutine frame for DeviceSyncRepository.loadTelemetry; each resume saves the value in input and
 * re-enters loadTelemetry with false and this frame.
 */
package app.device.remote;

public final class ServiceFourthResumeContinuation extends N4.c {
    public final DeviceSyncRepository service;

    public DeviceSyncRepository previous;
    /**
     * k sets only the sign bit of this counter, keeping its lower 31 bits.
     */
    public int label;
    public Object input;

    public ServiceFourthResumeContinuation(
            final DeviceSyncRepository service,
            final L4.d_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object k(final Object input) {
        this.input = input;
        // mark as resumed so the suspend call reuses this frame
        label |= Integer.MIN_VALUE;
        return service.loadTelemetry(false, this);
    }
}

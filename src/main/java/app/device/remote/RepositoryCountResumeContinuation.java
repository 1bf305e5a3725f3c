/*
 * Coroutine frame for DeviceApiImpl.verifyDoubleCodes, saving each resumed value in input before
 * re-entering verifyDoubleCodes with this frame.
 */
package app.device.remote;

public final class RepositoryCountResumeContinuation extends N4.c {
    public final DeviceApiImpl service;

    public DeviceApiImpl previous;
    /**
     * Step counter whose sign bit k sets on each resume.
     */
    public int label;
    public Object input;

    public RepositoryCountResumeContinuation(
            final DeviceApiImpl service,
            final L4.d_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object k(final Object input) {
        this.input = input;
        // mark as resumed so the suspend call reuses this frame
        label |= Integer.MIN_VALUE;
        // Whatever verifyDoubleCodes returns is returned from k unchanged.
        return service.verifyDoubleCodes(null, this);
    }
}

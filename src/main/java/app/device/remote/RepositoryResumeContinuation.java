/*
 * Coroutine frame for DeviceApiImpl.confirmDoubleCodes; each resume saves the value in input and
 * calls confirmDoubleCodes again with this frame.
 */
package app.device.remote;

public final class RepositoryResumeContinuation extends N4.c {

    public final DeviceApiImpl service;

    public DeviceApiImpl previous;
    /**
     * OR-ing Integer.MIN_VALUE in k sets only the sign bit, so any value in the lower 31 bits is
     * kept.
     */
    public int label;
    public Object input;

    public RepositoryResumeContinuation(final DeviceApiImpl service,
                                 final L4.d_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object k(final Object input) {
        this.input = input;
        // mark as resumed so the suspend call reuses this frame
        label |= Integer.MIN_VALUE;
        return service.confirmDoubleCodes(null, this);
    }
}

/*
 * Coroutine frame for DeviceApiImpl.setAutoUpdate; resuming stores the value in input and calls
 * setAutoUpdate again with this frame.
 */
package app.device.remote;

public final class RepositoryTrueResumeContinuation extends N4.c {
    public final DeviceApiImpl service;

    public DeviceApiImpl previous;
    public int label;
    public Object input;

    public RepositoryTrueResumeContinuation(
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
        // k passes false as the boolean argument on every resume.
        return service.setAutoUpdate(false, this);
    }
}

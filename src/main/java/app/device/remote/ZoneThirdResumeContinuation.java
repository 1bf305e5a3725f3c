/*
 * Coroutine frame for SessionRepository.loadProfile; resuming stores the value in input and calls
 * loadProfile again with false and this frame.
 */
package app.device.remote;

public final class ZoneThirdResumeContinuation extends N4.c {
    public final SessionRepository service;

    public SessionRepository previous;
    public int label;
    public Object input;

    public ZoneThirdResumeContinuation(final SessionRepository service,
                                final L4.d_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object k(final Object input) {
        this.input = input;
        // mark as resumed so the suspend call reuses this frame
        label |= Integer.MIN_VALUE;
        // The return value of loadProfile passes straight through k to its caller.
        return service.loadProfile(false, this);
    }
}

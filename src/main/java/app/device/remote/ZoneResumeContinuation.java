/*
 * Coroutine frame for SessionRepository.fetchConfig; k saves the resumed value in input and calls
 * fetchConfig with false and this frame.
 */
package app.device.remote;

public final class ZoneResumeContinuation extends N4.c {
    public final SessionRepository service;

    public SessionRepository previous;
    public int label;
    public Object input;

    public ZoneResumeContinuation(final SessionRepository service,
                           final L4.d_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object k(final Object input) {
        this.input = input;
        // mark as resumed so the suspend call reuses this frame
        label |= Integer.MIN_VALUE;
        // Whatever fetchConfig returns is returned from k unchanged.
        return service.fetchConfig(false, this);
    }
}

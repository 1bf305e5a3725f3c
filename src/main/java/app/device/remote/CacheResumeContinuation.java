/*
 * Coroutine frame for AuthRepository.login; resuming it stores the value and calls login again
 * with this same frame as the continuation.
 */
package app.device.remote;

public final class CacheResumeContinuation extends N4.c {
    public final AuthRepository service;

    public AuthRepository previous;
    /**
     * Frame step counter; k sets its sign bit on each resume.
     */
    public int label;
    public Object input;

    public CacheResumeContinuation(
            final AuthRepository service,
            final L4.d_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object k(final Object input) {
        this.input = input;
        // mark as resumed so the suspend call reuses this frame
        label |= Integer.MIN_VALUE;
        return service.login(null, this);
    }
}

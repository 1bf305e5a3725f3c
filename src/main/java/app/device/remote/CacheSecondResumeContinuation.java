/*
 * Coroutine frame for AuthRepository.register; resuming it stores the value in input and calls
 * register again with this frame.
 */
package app.device.remote;

public final class CacheSecondResumeContinuation extends N4.c {
    public final AuthRepository service;

    public AuthRepository previous;
    public int label;
    public Object input;

    public CacheSecondResumeContinuation(final AuthRepository service,
                                  final L4.d_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object k(final Object input) {
        this.input = input;
        // mark as resumed so the suspend call reuses this frame
        label |= Integer.MIN_VALUE;
        // Whatever register returns is handed back unchanged as the result of k.
        return service.register(null, this);
    }
}

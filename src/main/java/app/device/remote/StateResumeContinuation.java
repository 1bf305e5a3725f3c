/*
 * Coroutine frame for TcpResponseHandler.handleMessage; k stores the resumed value and calls the
 * static handleMessage with the service, null and this frame.
 */
package app.device.remote;

public final class StateResumeContinuation extends N4.c {

    /**
     * Passed explicitly to handleMessage, which is called through the class rather than through
     * the instance.
     */
    public final TcpResponseHandler service;
    public int label;

    public Object input;

    public StateResumeContinuation(final TcpResponseHandler service,
                            final L4.d_2 completion) {
        super(completion);

        this.service = service;
    }

    @Override
    public final Object k(final Object input) {
        this.input = input;
        // mark as resumed so the suspend call reuses this frame
        label |= Integer.MIN_VALUE;
        return TcpResponseHandler.handleMessage(service, null, this);
    }
}

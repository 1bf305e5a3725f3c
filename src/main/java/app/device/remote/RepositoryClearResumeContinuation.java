/*
 * Coroutine frame for DeviceApiImpl.requestTransferCode; k saves the resumed value and calls
 * requestTransferCode again with this frame.
 */
package app.device.remote;

public final class RepositoryClearResumeContinuation extends N4.c {

    /**
     * Unlike most frames in this package there is no previous field; only label and input are
     * kept.
     */
    public final DeviceApiImpl service;
    public int label;
    public Object input;

    public RepositoryClearResumeContinuation(final DeviceApiImpl service,
                                      final L4.d_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object k(final Object input) {
        this.input = input;
        // mark as resumed so the suspend call reuses this frame
        label |= Integer.MIN_VALUE;
        return service.requestTransferCode(null, this);
    }
}

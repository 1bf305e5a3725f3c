/*
 * Coroutine frame for TcpResponseHandler.handleBeacon, holding a BeaconInfoModel and the last
 * resumed value for that method.
 */
package app.device.remote;

import app.device.BeaconInfoModel;

public final class StateTrackingResumeContinuation extends N4.c {
    public final TcpResponseHandler service;

    public TcpResponseHandler previous;
    /**
     * Not written by k; a resume updates only result and label before handleBeacon is called.
     */
    public BeaconInfoModel tracking;
    public int label;

    public Object result;

    public StateTrackingResumeContinuation(final TcpResponseHandler service,
                                    final L4.d_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object k(final Object result) {
        this.result = result;
        // mark as resumed so the suspend call reuses this frame
        label |= Integer.MIN_VALUE;
        return service.handleBeacon(null, this);
    }
}

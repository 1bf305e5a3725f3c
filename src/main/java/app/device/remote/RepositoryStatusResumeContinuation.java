/*
 * Coroutine frame for DeviceApiImpl.handleResult; it keeps a DeferredAction and the resumed value,
 * and k re-enters handleResult with this frame.
 */
package app.device.remote;

import app.coroutines.steps.DeferredAction;

public final class RepositoryStatusResumeContinuation extends N4.c {
    public final DeviceApiImpl service;

    /**
     * Typed as DeferredAction rather than as the owning service, and not written by k.
     */
    public DeferredAction previous;
    public int label;
    public Object input;

    public RepositoryStatusResumeContinuation(final DeviceApiImpl service,
                                       final L4.d_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object k(final Object input) {
        this.input = input;
        // mark as resumed so the suspend call reuses this frame
        label |= Integer.MIN_VALUE;
        return service.handleResult(null, this);
    }
}

/*
 * Coroutine frame for DeviceApiImpl.fetchDeviceHistory; on resume it records the value in result
 * and calls fetchDeviceHistory again with this frame.
 */
package app.device.remote;

import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel;

public final class DeviceRequestResumeContinuation extends N4.c {
    public final DeviceApiImpl service;

    public DeviceApiImpl previous;
    /**
     * k keeps the request as it is; only result and label change on resume.
     */
    public RequestByDeviceIdModel request;
    public int label;
    public Object result;

    public DeviceRequestResumeContinuation(final DeviceApiImpl service,
                                    final L4.d_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object k(final Object result) {
        this.result = result;
        // mark as resumed so the suspend call reuses this frame
        label |= Integer.MIN_VALUE;
        return service.fetchDeviceHistory(null, this);
    }
}

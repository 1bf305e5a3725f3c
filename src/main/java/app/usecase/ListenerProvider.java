package app.usecase;

import app.coroutines.steps.DeferredAction;
import app.device.event.DeviceEvent;
import app.device.api.DeviceApi;
import app.di2.RepositoryProvider;
import app.network.LazyHolder;

import V4.NullChecks;

import kotlin.coroutines.Continuation;

import dagger.hilt.EntryPoints;

import ua.branoto.auto.domain.model.request.device.RequestDeviceDeleteCodeModel;

/**
 * The device API of the signed-in user for the screens that ask for codes (delete, transfer,
 * double codes) and edit map settings. The DI passes variant 0 only.
 */
public final class ListenerProvider {
    public final int variant;
    public final DeviceApi api;
    public final DeviceApi deviceApi;

    public ListenerProvider(LazyHolder mainComponentManager, int variant) {
        NullChecks.checkNotNullParameter("mainComponentManager", mainComponentManager);
        DeviceApi deviceApi = EntryPoints.get(mainComponentManager.getInstance(), RepositoryProvider.class).getApi();
        this.variant = variant;
        this.api = deviceApi;
        this.deviceApi = deviceApi;
    }

    /** Asks the server to send the code that confirms deleting a device. */
    public Object requestCode(RequestDeviceDeleteCodeModel model, Continuation<? super DeferredAction<DeviceEvent, Object>> continuation) {
        return this.deviceApi.requestDeleteCode(model, ApiContinuation.of(continuation));
    }
}

package app.usecase;

import app.coroutines.steps.DeferredAction;
import app.device.event.DeviceEvent;
import app.coroutines.steps.EmptyModel;
import app.coroutines.steps.ResolvableStep;
import app.device.api.DeviceApi;
import app.device.remote.SessionRepository;
import app.di2.RepositoryProvider;
import app.network.LazyHolder;
import app.session.SessionSyncKt;

import V4.NullChecks;

import kotlin.coroutines.Continuation;

import dagger.hilt.EntryPoints;

import ua.branoto.auto.domain.model.request.device.RequestCommandModel;
import ua.branoto.auto.domain.model.request.user.RequestSetTokenModel;

/**
 * A device use case of the sharing, command and device-list screens over the signed-in user's
 * device API; variant (0 to 11) names the screen's call. api and deviceApi are that API, for the
 * callers that call it directly.
 */
public final class UseCaseProvider implements GetDevicesUseCase {
    public final int variant;
    public final DeviceApi api;
    public final DeviceApi deviceApi;
    /** The signed-in user's session, for the push-token call. */
    public final SessionRepository session;

    public UseCaseProvider(LazyHolder mainComponentManager, int variant) {
        NullChecks.checkNotNullParameter("mainComponentManager", mainComponentManager);
        RepositoryProvider provider = EntryPoints.get(mainComponentManager.getInstance(), RepositoryProvider.class);
        DeviceApi deviceApi = provider.getApi();
        this.session = provider.getDeviceStore();
        this.variant = variant;
        this.api = deviceApi;
        this.deviceApi = deviceApi;
    }

    @Override
    public DeviceApi getDeviceApi() {
        return this.deviceApi;
    }

    /** Sends one command to the device. */
    public Object sendCommand(RequestCommandModel model, Continuation<? super DeferredAction<DeviceEvent, Object>> continuation) {
        return this.deviceApi.sendCommand(model, ApiContinuation.of(continuation));
    }

    public Object execute(RequestCommandModel model, Continuation<? super DeferredAction<DeviceEvent, Object>> continuation) {
        return sendCommand(model, continuation);
    }

    public Object executeCommand(RequestCommandModel model, Continuation<? super DeferredAction<DeviceEvent, Object>> continuation) {
        return sendCommand(model, continuation);
    }

    /**
     * Unregisters this device's push token on the server (an empty token is sent), as signing out
     * does; the outcome is the call's step.
     */
    public Object execute(EmptyModel model, Continuation<? super ResolvableStep> continuation) {
        return SessionSyncKt.syncToken(this.session, new RequestSetTokenModel(""), continuation);
    }
}

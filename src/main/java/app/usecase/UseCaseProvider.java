package app.usecase;

import app.coroutines.steps.DeferredAction;
import app.device.api.DeviceApi;
import app.di2.RepositoryProvider;
import app.network.LazyHolder;

import V4.NullChecks;

import kotlin.coroutines.Continuation;

import lookup.EntryPointLookup;

import ua.branoto.auto.domain.model.request.device.RequestCommandModel;

/**
 * A device use case of the sharing, command and device-list screens over the signed-in user's
 * device API; variant (0 to 11) names the screen's call. api and deviceApi are that API, for the
 * callers that call it directly.
 */
public final class UseCaseProvider {
    public final int variant;
    public final DeviceApi api;
    public final DeviceApi deviceApi;

    public UseCaseProvider(LazyHolder mainComponentManager, int variant) {
        NullChecks.checkNotNullParameter("mainComponentManager", mainComponentManager);
        DeviceApi deviceApi = EntryPointLookup.get(RepositoryProvider.class, mainComponentManager.getInstance()).getApi();
        this.variant = variant;
        this.api = deviceApi;
        this.deviceApi = deviceApi;
    }

    /** Sends one command to the device. */
    public Object sendCommand(RequestCommandModel model, Continuation<? super DeferredAction> continuation) {
        return this.deviceApi.sendCommand(model, ApiContinuation.of(continuation));
    }

    public Object execute(RequestCommandModel model, Continuation<? super DeferredAction> continuation) {
        return sendCommand(model, continuation);
    }

    public Object executeCommand(RequestCommandModel model, Continuation<? super DeferredAction> continuation) {
        return sendCommand(model, continuation);
    }
}

package app.usecase;

import app.device.remote.TcpResponseHandler;
import app.di2.RepositoryProvider;
import app.network.LazyHolder;

import V4.NullChecks;

import kotlin.Unit;

import dagger.hilt.EntryPoints;

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

/**
 * Sets which device the signed-in user's socket messages are for: the response handler lets
 * through only messages whose device id matches the identifier set here.
 */
public final class UserSession {
    public final int variant;
    public final TcpResponseHandler handler;

    public UserSession(LazyHolder mainComponentManager, int variant) {
        NullChecks.checkNotNullParameter("mainComponentManager", mainComponentManager);
        this.variant = variant;
        this.handler = (TcpResponseHandler) EntryPoints.get(mainComponentManager.getInstance(), RepositoryProvider.class).deviceStoreProvider.get();
    }

    public UserSession(LazyHolder mainComponentManager) {
        this(mainComponentManager, 0);
    }

    /** Makes model the device whose socket messages are handled. */
    public Object invoke(DeviceIdentifierModel model, kotlin.coroutines.Continuation<? super Unit> continuation) {
        this.handler.setDeviceIdentifier(model);
        return Unit.INSTANCE;
    }

    public Object requestDevice(DeviceIdentifierModel model, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return invoke(model, continuation);
    }
}

package app.usecase;

import app.coroutines.steps.DeferredAction;
import app.device.event.DeviceEvent;
import app.device.remote.SessionRepository;
import app.di2.RepositoryProvider;
import app.network.LazyHolder;
import app.session.DeviceInitUseCaseCallsKt;

import V4.NullChecks;

import kotlin.coroutines.Continuation;

import dagger.hilt.EntryPoints;

import ua.branoto.auto.domain.model.request.user.RequestChangeNewPhoneModel;

/**
 * An account use case of the phone-change, notifications and history screens over the signed-in
 * user's session; variant (0 to 6) names the screen's call.
 */
public final class DelegateProvider {
    public final int variant;
    public final SessionRepository sessionRepository;

    public DelegateProvider(LazyHolder mainComponentManager, int variant) {
        NullChecks.checkNotNullParameter("mainComponentManager", mainComponentManager);
        this.variant = variant;
        this.sessionRepository = EntryPoints.get(mainComponentManager.getInstance(), RepositoryProvider.class).getDeviceStore();
    }

    /** Sends the new phone number to change to (the user service's change-phone request). */
    public Object changeNewPhone(RequestChangeNewPhoneModel model, Continuation<? super DeferredAction<DeviceEvent, Object>> continuation) {
        return DeviceInitUseCaseCallsKt.sendUserRequest(this.sessionRepository, model, (Continuation) continuation);
    }

    /** A page of all in-app notifications, page 0 the newest. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object invoke(int page, Continuation<? super DeferredAction<DeviceEvent, Object>> continuation) {
        return this.sessionRepository.getRemoteDataSource().loadPage(page, (Continuation) continuation);
    }
}

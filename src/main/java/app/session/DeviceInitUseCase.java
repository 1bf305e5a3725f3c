package app.session;

import app.coroutines.steps.DeferredAction;
import app.device.event.DeviceEvent;
import app.device.api.DeviceApi;
import app.device.remote.SessionRepository;
import app.di2.RepositoryProvider;
import app.network.LazyHolder;

import V4.NullChecks;

import kotlin.coroutines.Continuation;

import dagger.hilt.EntryPoints;

/**
 * A use case over the signed-in user's session: loading the user's settings and profile. The DI
 * numbers the variants 0 to 16 after the view model that gets each; variant 16 refreshes the
 * session (the settings, email-confirmation and double-codes screens), the others load it.
 */
public final class DeviceInitUseCase {
    public final int variant;
    public final SessionRepository sessionRepository;
    public final DeviceApi api;

    public DeviceInitUseCase(LazyHolder mainComponentManager, int variant) {
        NullChecks.checkNotNullParameter("mainComponentManager", mainComponentManager);
        RepositoryProvider component = EntryPoints.get(mainComponentManager.getInstance(), RepositoryProvider.class);
        this.variant = variant;
        this.sessionRepository = component.getDeviceStore();
        this.api = component.getApi();
    }

    /**
     * Variant 16 refreshes the stored session (at most once in 5 seconds when forced) and
     * answers an empty model; the other variants answer the user's settings, from the cache
     * unless force is set.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object execute(boolean force, Continuation<? super DeferredAction<DeviceEvent, Object>> continuation) {
        if (this.variant == 16) {
            return this.sessionRepository.fetchConfig(force, (Continuation) continuation);
        }
        return this.sessionRepository.loadConfig(force, (Continuation) continuation);
    }

    /**
     * The call by whatever the screen passes (see DeviceInitUseCaseCalls.execute): a Boolean is the
     * force flag, a String a notification id, an Int a notification page, a
     * RequestDeleteNotificationModel marks a notification read, anything else loads the settings.
     */
    public Object execute(Object params, Continuation<? super DeferredAction<DeviceEvent, Object>> continuation) {
        return DeviceInitUseCaseCallsKt.execute(this, params, (Continuation) continuation);
    }

    /** The same call as execute(Object), by the name the email and socket screens use. */
    public Object run(Object params, Continuation<? super DeferredAction<DeviceEvent, Object>> continuation) {
        return DeviceInitUseCaseCallsKt.execute(this, params, (Continuation) continuation);
    }

    /** The same call as execute(Object), as the use case's invoke (the subscription screens call it so). */
    public Object invoke(Object params, Continuation<? super DeferredAction<DeviceEvent, Object>> continuation) {
        return DeviceInitUseCaseCallsKt.execute(this, params, (Continuation) continuation);
    }

    /** Marks all in-app notifications read; the outcome is the call's step. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object loadDetails(Continuation<? super app.coroutines.steps.ResolvableStep> continuation) {
        return DeviceInitUseCaseCallsKt.markAllNotificationsRead(this, (Continuation) continuation);
    }

    /** The user's subscription, from the cache unless force is set. */
    public Object load(boolean force, Continuation<Object> continuation) {
        return this.sessionRepository.loadProfile(force, continuation);
    }
}

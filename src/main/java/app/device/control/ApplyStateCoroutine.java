/*
 * A coroutine body that sets a DeviceScreenController's UI mode from a DeviceIdentifierHolder and
 * then republishes the controller's viewState marker. The mode comes from the holder only when it
 * is a DeviceStateListWrapper whose state and deviceMode are both non-null, and every other case
 * falls back to NORMAL. The marker written to markerStateFlow is read from viewState at run time,
 * not captured, so it is whatever is stored when the body runs.
 */
package app.device.control;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.car.info.ActionMarker;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import U4.ValueCallback;
import V4.Intrinsics;
import androidx.fragment.app.ResultKt;
import app.device.state.DeviceIdentifierHolder;
import app.device.state.DeviceMode;
import app.device.state.DeviceStateListWrapper;
import app.device.state.DeviceStateViewState;
import kotlinx.coroutines.CoroutineScope;
import distinct.MutableStateFlow;

/**
 * Derives the UI mode from the given holder, then re-publishes viewState.
 */
public final class ApplyStateCoroutine extends SuspendLambda implements ValueCallback {
    public final DeviceScreenController controller;
    public final DeviceIdentifierHolder $state;

    public ApplyStateCoroutine(DeviceScreenController deviceScreenController, DeviceIdentifierHolder deviceIdentifierHolder, Continuation continuation) {
        super(2, continuation);
        this.controller = deviceScreenController;
        this.$state = deviceIdentifierHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance holding the same controller and holder.
        return new ApplyStateCoroutine(this.controller, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ApplyStateCoroutine applyStateCoroutine = (ApplyStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        applyStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DeviceStateViewState deviceStateViewState;
        DeviceMode deviceMode;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DeviceScreenController deviceScreenController = this.controller;
        MutableStateFlow uiModeStateFlow = (MutableStateFlow) deviceScreenController.uiModeStateFlow;
        DeviceIdentifierHolder deviceIdentifierHolder = this.$state;
        // A holder of any other subtype, or a null holder, yields null here and so leads to
        // NORMAL.
        DeviceStateListWrapper deviceStateListWrapper = deviceIdentifierHolder instanceof DeviceStateListWrapper ? (DeviceStateListWrapper) deviceIdentifierHolder : null;
        // The assignments inside the condition short-circuit. For example, a wrapper whose state
        // is null stops at the second test, and deviceMode is then set to NORMAL.
        if (deviceStateListWrapper == null || (deviceStateViewState = deviceStateListWrapper.state) == null || (deviceMode = deviceStateViewState.deviceMode) == null) {
            deviceMode = DeviceMode.NORMAL;
        }
        // getClass() is called only for the NullPointerException it throws when uiModeStateFlow is
        // null.
        uiModeStateFlow.getClass();
        // The mode is written before the marker is checked. A null viewState therefore throws
        // after the mode has already changed.
        uiModeStateFlow.updateState(null, deviceMode);
        ActionMarker value = (ActionMarker) deviceScreenController.viewState;
        Intrinsics.checkNotNull(value);
        MutableStateFlow markerStateFlow = (MutableStateFlow) deviceScreenController.markerStateFlow;
        // As above, this only forces a NullPointerException if markerStateFlow is null, which
        // happens after the mode is written.
        markerStateFlow.getClass();
        markerStateFlow.updateState(null, value);
        return Unit.INSTANCE;
    }
}

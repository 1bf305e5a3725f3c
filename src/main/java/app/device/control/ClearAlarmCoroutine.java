/*
 * A coroutine body that restores a DeviceScreenController's stored marker and mode. It reads
 * viewState and lastEvent when it runs rather than capturing them, so the values restored are
 * those present at that moment. Unlike ClearPendingCoroutine and ClearStateCoroutine, it treats a
 * null viewState as nothing to restore instead of failing.
 */
package app.device.control;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.car.info.ActionMarker;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import U4.ValueCallback;
import androidx.fragment.app.ResultKt;
import app.device.state.DeviceIdentifierHolder;
import app.device.state.DeviceMode;
import app.device.state.DeviceStateListWrapper;
import kotlinx.coroutines.CoroutineScope;
import distinct.MutableStateFlow;

/**
 * Restores the marker flow from viewState and the UI mode from the last state. Each step is
 * skipped when its source is missing.
 */
public final class ClearAlarmCoroutine extends SuspendLambda implements ValueCallback {
    public final DeviceScreenController controller;

    public ClearAlarmCoroutine(DeviceScreenController deviceScreenController, Continuation continuation) {
        super(2, continuation);
        this.controller = deviceScreenController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearAlarmCoroutine(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearAlarmCoroutine clearAlarmCoroutine = (ClearAlarmCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearAlarmCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DeviceScreenController deviceScreenController = this.controller;
        // viewState is an untyped field cast here, so a value that is not an ActionMarker throws
        // ClassCastException.
        ActionMarker actionMarker = (ActionMarker) deviceScreenController.viewState;
        if (actionMarker != null) {
            MutableStateFlow markerStateFlow = (MutableStateFlow) deviceScreenController.markerStateFlow;
            markerStateFlow.getClass();
            markerStateFlow.updateState(null, actionMarker);
        }
        DeviceIdentifierHolder lastState = (DeviceIdentifierHolder) deviceScreenController.lastEvent;
        // Only a DeviceStateListWrapper carries a mode. Any other holder, or a null one, leaves
        // uiModeStateFlow at its current value.
        DeviceStateListWrapper deviceStateListWrapper = lastState instanceof DeviceStateListWrapper ? (DeviceStateListWrapper) lastState : null;
        if (deviceStateListWrapper != null) {
            // Unlike AlarmStateCoroutine this ignores alarmState, so a wrapper whose alarmState is
            // set still restores its plain deviceMode, e.g. NORMAL rather than ALARM. A null state
            // throws here, after the marker step.
            DeviceMode deviceMode = deviceStateListWrapper.state.deviceMode;
            MutableStateFlow uiModeStateFlow = (MutableStateFlow) deviceScreenController.uiModeStateFlow;
            uiModeStateFlow.setValue(deviceMode);
        }
        return Unit.INSTANCE;
    }
}

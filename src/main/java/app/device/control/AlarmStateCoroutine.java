/*
 * A coroutine body that publishes a captured ActionMarker and then a UI mode on a
 * DeviceScreenController. The marker goes to markerStateFlow first. The mode goes to
 * uiModeStateFlow: it is ALARM whenever the captured DeviceStateListWrapper has a non-null
 * alarmState, and otherwise the wrapper's own state's deviceMode. invoke builds a fresh copy
 * through create and runs invokeSuspend once, since the body never suspends.
 */
package app.device.control;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.car.info.ActionMarker;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import U4.ValueCallback;
import androidx.fragment.app.ResultKt;
import app.device.state.DeviceMode;
import app.device.state.DeviceStateListWrapper;
import app.device.state.DeviceStateViewState;
import kotlinx.coroutines.CoroutineScope;
import distinct.MutableStateFlow;

public final class AlarmStateCoroutine extends SuspendLambda implements ValueCallback {
    public final DeviceScreenController controller;
    public final ActionMarker $alarm;
    public final DeviceStateListWrapper $state;

    public AlarmStateCoroutine(DeviceScreenController deviceScreenController, ActionMarker actionMarker, DeviceStateListWrapper deviceStateListWrapper, Continuation continuation) {
        super(2, continuation);
        this.controller = deviceScreenController;
        this.$alarm = actionMarker;
        this.$state = deviceStateListWrapper;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AlarmStateCoroutine(this.controller, this.$alarm, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create copies the captured controller, marker and state into a new instance bound to the
        // given continuation, and the scope argument itself is not kept.
        AlarmStateCoroutine alarmStateCoroutine = (AlarmStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        alarmStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        DeviceMode deviceMode;
        DeviceStateViewState deviceStateViewState;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DeviceScreenController deviceScreenController = this.controller;
        ((MutableStateFlow) deviceScreenController.markerStateFlow).setValue(this.$alarm);
        // Example: a non-null alarmState gives ALARM whatever state.deviceMode holds, while a null
        // alarmState with deviceMode NORMAL gives NORMAL.
        if (this.$state.alarmState != null) {
            deviceMode = DeviceMode.ALARM;
        } else {
            // $state.state must be non-null on this branch, or reading deviceMode throws
            // NullPointerException after the marker has already been set.
            deviceStateViewState = this.$state.state;
            deviceMode = deviceStateViewState.deviceMode;
        }
        ((MutableStateFlow) deviceScreenController.uiModeStateFlow).setValue(deviceMode);
        return Unit.INSTANCE;
    }
}

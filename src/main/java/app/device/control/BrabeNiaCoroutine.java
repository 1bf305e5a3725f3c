/*
 * A coroutine body that sets a DeviceScreenController's marker to the captured ActionMarker and
 * then its UI mode to ANTI_HIJACK. Unlike AlarmStateCoroutine it reads no device state, so the
 * mode is fixed. invoke creates a fresh instance per call and runs it to completion at once.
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
import kotlinx.coroutines.CoroutineScope;
import distinct.MutableStateFlow;

public final class BrabeNiaCoroutine extends SuspendLambda implements ValueCallback {
    public final DeviceScreenController controller;
    public final ActionMarker $alarm;

    public BrabeNiaCoroutine(DeviceScreenController deviceScreenController, ActionMarker actionMarker, Continuation continuation) {
        super(2, continuation);
        this.controller = deviceScreenController;
        this.$alarm = actionMarker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BrabeNiaCoroutine(this.controller, this.$alarm, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BrabeNiaCoroutine brabeNiaCoroutine = (BrabeNiaCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        brabeNiaCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DeviceScreenController deviceScreenController = this.controller;
        ((MutableStateFlow) deviceScreenController.markerStateFlow).setValue(this.$alarm);
        DeviceMode deviceMode = DeviceMode.ANTI_HIJACK;
        MutableStateFlow uiModeStateFlow = (MutableStateFlow) deviceScreenController.uiModeStateFlow;
        // Forces a NullPointerException if uiModeStateFlow is null, after the marker has already
        // been written.
        uiModeStateFlow.getClass();
        uiModeStateFlow.updateState(null, deviceMode);
        return Unit.INSTANCE;
    }
}

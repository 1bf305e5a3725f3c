/*
 * A coroutine body that returns a DeviceScreenController to its normal view. It republishes the
 * controller's currentMarker into markerStateFlow and then sets uiModeStateFlow to NORMAL. It
 * reads currentMarker, not viewState as the clear coroutines do, and requires it to be non-null.
 * Nothing suspends, so invoke runs the body once on a new instance.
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
import app.device.state.DeviceMode;
import kotlinx.coroutines.CoroutineScope;
import distinct.MutableStateFlow;

public final class ResetNormalStateCoroutine extends SuspendLambda implements ValueCallback {
    public final DeviceScreenController controller;

    public ResetNormalStateCoroutine(DeviceScreenController deviceScreenController, Continuation continuation) {
        super(2, continuation);
        this.controller = deviceScreenController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetNormalStateCoroutine(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetNormalStateCoroutine resetNormalStateCoroutine = (ResetNormalStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resetNormalStateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DeviceScreenController deviceScreenController = this.controller;
        MutableStateFlow markerStateFlow = (MutableStateFlow) deviceScreenController.markerStateFlow;
        // The cast to ActionMarker happens at run time, so a value of another type throws
        // ClassCastException.
        ActionMarker value = (ActionMarker) deviceScreenController.currentMarker;
        // A null currentMarker throws here before either flow is written, so a failed reset leaves
        // both the marker and the mode unchanged.
        Intrinsics.checkNotNull(value);
        markerStateFlow.getClass();
        markerStateFlow.updateState(null, value);
        // NORMAL is fixed and the device's own mode is not consulted, unlike ClearAlarmCoroutine.
        DeviceMode deviceMode = DeviceMode.NORMAL;
        MutableStateFlow uiModeStateFlow = (MutableStateFlow) deviceScreenController.uiModeStateFlow;
        uiModeStateFlow.getClass();
        uiModeStateFlow.updateState(null, deviceMode);
        return Unit.INSTANCE;
    }
}

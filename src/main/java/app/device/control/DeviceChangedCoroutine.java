/*
 * A coroutine body with no suspension point: one pass reads the controller's view state, stores it
 * as the current marker, then emits it on the marker state flow. viewState is read when the body
 * runs, not when the job is created.
 */
package app.device.control;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.car.info.ActionMarker;
import app.device.state.DeviceIdentifierHolder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import U4.ValueCallback;
import androidx.fragment.app.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import distinct.MutableStateFlow;

/**
 * The selected device changed: the view state mapped for its last event (set before launch) becomes the current marker and is pushed into the marker flow.
 */
public final class DeviceChangedCoroutine extends SuspendLambda implements ValueCallback {
    public final DeviceScreenController controller;
    public final DeviceIdentifierHolder holder;

    public DeviceChangedCoroutine(DeviceScreenController deviceScreenController, DeviceIdentifierHolder holder, Continuation continuation) {
        super(2, continuation);
        this.controller = deviceScreenController;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeviceChangedCoroutine(this.controller, this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance runs its body at once on the caller's thread and returns Unit.
        DeviceChangedCoroutine job = (DeviceChangedCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DeviceScreenController deviceScreenController = this.controller;
        // viewState must hold an ActionMarker or null; any other type fails this cast.
        ActionMarker marker = (ActionMarker) deviceScreenController.viewState;
        // Set before the emission, so a collector that reads currentMarker when the flow emits
        // sees the new value.
        deviceScreenController.currentMarker = marker;
        ((MutableStateFlow) deviceScreenController.markerStateFlow).setValue(marker);
        return Unit.INSTANCE;
    }
}

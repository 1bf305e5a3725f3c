/*
 * A coroutine body that writes a DeviceScreenController's current viewState marker into
 * markerStateFlow. The marker is read when the body runs, not when the coroutine is created, so
 * any change to viewState before it runs is what gets published. Its body matches
 * ClearStateCoroutine step for step.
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
import kotlinx.coroutines.CoroutineScope;
import distinct.MutableStateFlow;

/**
 * Re-publishes viewState without touching the mode.
 */
public final class ClearPendingCoroutine extends SuspendLambda implements ValueCallback {
    public final DeviceScreenController controller;

    public ClearPendingCoroutine(DeviceScreenController deviceScreenController, Continuation continuation) {
        super(2, continuation);
        this.controller = deviceScreenController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create ignores the scope argument, and only the controller is carried to the new
        // instance.
        return new ClearPendingCoroutine(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearPendingCoroutine clearPendingCoroutine = (ClearPendingCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearPendingCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DeviceScreenController deviceScreenController = this.controller;
        MutableStateFlow markerStateFlow = (MutableStateFlow) deviceScreenController.markerStateFlow;
        // viewState is cast to ActionMarker, so a value of another type throws ClassCastException
        // before the null check.
        ActionMarker value = (ActionMarker) deviceScreenController.viewState;
        // Throws if no marker is set, so callers must set viewState first.
        Intrinsics.checkNotNull(value);
        // getClass() here only forces a NullPointerException when markerStateFlow is null.
        markerStateFlow.getClass();
        markerStateFlow.updateState(null, value);
        return Unit.INSTANCE;
    }
}

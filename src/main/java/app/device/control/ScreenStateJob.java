/*
 * Runs in one step with no suspension point: the controller's view state becomes its current
 * marker and is then emitted on the marker state flow, read at run time rather than at creation.
 */
package app.device.control;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.car.info.ActionMarker;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import U4.ValueCallback;
import androidx.fragment.app.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import distinct.MutableStateFlow;

/**
 * Pushes the view state built from the last beacon (set before launch) into the marker flow as the current marker.
 */
public final class ScreenStateJob extends SuspendLambda implements ValueCallback {
    public final DeviceScreenController controller;

    public ScreenStateJob(DeviceScreenController deviceScreenController, Continuation continuation) {
        super(2, continuation);
        this.controller = deviceScreenController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScreenStateJob(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance around the same controller and runs it synchronously, returning
        // Unit.
        ScreenStateJob job = (ScreenStateJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DeviceScreenController deviceScreenController = this.controller;
        // Throws ClassCastException unless viewState is null or an ActionMarker.
        ActionMarker marker = (ActionMarker) deviceScreenController.viewState;
        // The field is updated first, so collectors of the flow that read it back get the emitted
        // marker.
        deviceScreenController.currentMarker = marker;
        ((MutableStateFlow) deviceScreenController.markerStateFlow).setValue(marker);
        return Unit.INSTANCE;
    }
}

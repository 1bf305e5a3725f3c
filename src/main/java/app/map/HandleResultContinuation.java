/*
 * Coroutine block that delivers one track-point load result to TrackViewModel. A DataFlowError
 * clears the points by passing an empty list, then hands its event to the failure handler; a
 * DataFlowValue passes its data list as the loaded points; any other DeferredAction throws
 * NoWhenBranchException. create carries the result and view model into a fresh instance and
 * ignores the scope object, and invoke runs that instance at once without suspending.
 */
package app.map;

import kotlin.jvm.functions.Function2;
import E5.NoWhenBranchException;
import app.common.VoidResult;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.ResultChecks;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.steps.DataFlowError;
import app.coroutines.steps.DataFlowValue;
import app.coroutines.steps.DeferredAction;
import app.device.event.DeviceEvent;
import collections.EmptyItems;
import java.util.List;

public final class HandleResultContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeferredAction result;
    public final TrackViewModel viewModel;

    public HandleResultContinuation(DeferredAction flowValue, TrackViewModel trackViewModel, Continuation continuation) {
        super(2, continuation);
        this.result = flowValue;
        this.viewModel = trackViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HandleResultContinuation(this.result, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        HandleResultContinuation block = (HandleResultContinuation) create((CoroutineScope) scope, (Continuation) continuation);
        VoidResult unit = VoidResult.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        DeferredAction flowValue = this.result;
        boolean isFailure = flowValue instanceof DataFlowError;
        VoidResult unit = VoidResult.INSTANCE;
        TrackViewModel viewModel = this.viewModel;
        if (isFailure) {
            DeviceEvent deviceEvent = ((DataFlowError) flowValue).type;
            // Points are cleared first, so the failure handling runs after the track has been
            // emptied.
            viewModel.onTrackPointsLoaded(EmptyItems.INSTANCE);
            viewModel.handleFailure(deviceEvent);
        } else {
            if (!(flowValue instanceof DataFlowValue)) {
                throw new NoWhenBranchException(0);
            }
            // The data is cast to List without a check; a value holding another type fails here
            // with ClassCastException.
            List points = (List) ((DataFlowValue) flowValue).data;
            viewModel.onTrackPointsLoaded(points);
        }
        return unit;
    }
}

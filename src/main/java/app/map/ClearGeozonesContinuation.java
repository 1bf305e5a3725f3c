package app.map;

import app.common.Callback2;
import app.common.VoidResult;
import app.coroutine.context.ResumeHandle;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.Launcher;
import app.coroutines.ResultChecks;
import app.coroutines.SuspendBlock;
import app.coroutines.intrinsics.SuspendMarker;

/**
 * Coroutine block whose only job is to launch ClearGeozonesJob in the scope it was created with.
 * It does no suspending work of its own.
 */
public final class ClearGeozonesContinuation extends SuspendBlock implements Callback2 {
    public Object scope;
    public final TrackViewModel viewModel;

    public ClearGeozonesContinuation(TrackViewModel trackViewModel, ResumeHandle continuation) {
        super(2, continuation);
        this.viewModel = trackViewModel;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        ClearGeozonesContinuation anonymousClass1 = new ClearGeozonesContinuation(this.viewModel, continuation);
        // scope must be set before invokeSuspend runs, which casts it to CoroutineScope.
        anonymousClass1.scope = obj;
        return anonymousClass1;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ClearGeozonesContinuation block = (ClearGeozonesContinuation) create((CoroutineScope) scope, (ResumeHandle) continuation);
        VoidResult unit = VoidResult.INSTANCE;
        // Runs the body synchronously and always returns VoidResult.
        block.invokeSuspend(unit);
        return unit;
    }

    // Starts the geozone job in the captured scope.
    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        Launcher.launch((CoroutineScope) this.scope, null, new ClearGeozonesJob(this.viewModel, null), 3);
        return VoidResult.INSTANCE;
    }
}

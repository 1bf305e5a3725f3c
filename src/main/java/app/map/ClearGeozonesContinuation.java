/*
 * Coroutine block that, when run in a scope, launches a ClearGeozonesJob for the held
 * TrackViewModel and returns at once. invoke makes a fresh copy through create, which stores the
 * scope object, then runs invokeSuspend on that copy. invokeSuspend rethrows a failed incoming
 * result before launching and never suspends itself.
 */
package app.map;

import kotlin.jvm.functions.Function2;
import app.common.VoidResult;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.Launcher;
import app.coroutines.ResultChecks;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ClearGeozonesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; stays null on an instance built directly through the constructor.
     */
    public Object scope;
    public final TrackViewModel viewModel;

    public ClearGeozonesContinuation(TrackViewModel trackViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = trackViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ClearGeozonesContinuation anonymousClass1 = new ClearGeozonesContinuation(this.viewModel, continuation);
        // scope must be set before invokeSuspend runs, which casts it to CoroutineScope.
        anonymousClass1.scope = obj;
        return anonymousClass1;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Works on a new instance rather than this one, so each invocation gets its own scope
        // field; the value invokeSuspend returns is not passed on.
        ClearGeozonesContinuation block = (ClearGeozonesContinuation) create((CoroutineScope) scope, (Continuation) continuation);
        VoidResult unit = VoidResult.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    // Starts the geozone job in the captured scope.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        Launcher.launch((CoroutineScope) this.scope, null, new ClearGeozonesJob(this.viewModel, null), 3);
        return VoidResult.INSTANCE;
    }
}

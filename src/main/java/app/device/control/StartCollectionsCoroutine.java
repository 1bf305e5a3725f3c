/*
 * A coroutine body that starts two child jobs for a DeviceDataController, ObserveEventsJob and
 * ObserveAlertsJob, in the scope it is invoked with. Unlike the other bodies here, it keeps the
 * scope passed to create so that both launches run inside it. It returns right after launching and
 * waits for neither job.
 */
package app.device.control;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import U4.ValueCallback;
import androidx.fragment.app.ResultKt;
import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class StartCollectionsCoroutine extends SuspendLambda implements ValueCallback {
    public Object scope;
    public final DeviceDataController controller;

    public StartCollectionsCoroutine(DeviceDataController deviceDataController, Continuation continuation) {
        super(2, continuation);
        this.controller = deviceDataController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StartCollectionsCoroutine startCollectionsCoroutine = new StartCollectionsCoroutine(this.controller, continuation);
        // invokeSuspend reads the scope back from this field, so a body must come from create to
        // have one.
        startCollectionsCoroutine.scope = obj;
        return startCollectionsCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartCollectionsCoroutine startCollectionsCoroutine = (StartCollectionsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        startCollectionsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        DeviceDataController deviceDataController = this.controller;
        // The two observers are launched one after the other, and neither waits for the other.
        BuildersKt.launch(coroutineScope, null, new ObserveEventsJob(deviceDataController, null), 3);
        BuildersKt.launch(coroutineScope, null, new ObserveAlertsJob(deviceDataController, null), 3);
        return Unit.INSTANCE;
    }
}

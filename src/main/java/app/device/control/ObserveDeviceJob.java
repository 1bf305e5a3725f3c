/*
 * Coroutine body that passes StatusListenJob and then ProfileSyncJob, both built on the same
 * collector, to f5.w_2.p with the scope stored by create. invoke creates a fresh job through
 * create, runs invokeSuspend on it with Unit, and returns Unit.
 */
package app.device.control;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ObserveDeviceJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled by create from the first invoke argument; invokeSuspend casts it to CoroutineScope
     * and it stays null if create was skipped.
     */
    public Object scope;
    public final DeviceDataCollector collector;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ObserveDeviceJob observeDeviceJob = (ObserveDeviceJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        observeDeviceJob.invokeSuspend(unit);
        return unit;
    }

    public ObserveDeviceJob(DeviceDataCollector deviceDataCollector, Continuation continuation) {
        super(2, continuation);
        this.collector = deviceDataCollector;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ObserveDeviceJob observeDeviceJob = new ObserveDeviceJob(this.collector, continuation);
        observeDeviceJob.scope = obj;
        return observeDeviceJob;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.fragment.app.E_2.y(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        DeviceDataCollector deviceDataCollector = this.collector;
        f5.w_2.p(coroutineScope, null, new StatusListenJob(deviceDataCollector, null), 3);
        f5.w_2.p(coroutineScope, null, new ProfileSyncJob(deviceDataCollector, null), 3);
        return Unit.INSTANCE;
    }
}

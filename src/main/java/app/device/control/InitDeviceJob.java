/*
 * Coroutine body that passes ScanJob, PeriodicRefreshJob and HeartbeatJob, in that order and each
 * built on the same collector, to f5.w_2.p along with the scope recorded by create. invoke always
 * builds a fresh copy through create before running it, so the scope field is filled before
 * invokeSuspend reads it.
 */
package app.device.control;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InitDeviceJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; it stays null on an instance made by the constructor alone.
     */
    public Object scope;
    public final DeviceDataCollector collector;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InitDeviceJob initDeviceJob = (InitDeviceJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        initDeviceJob.invokeSuspend(unit);
        return unit;
    }

    public InitDeviceJob(DeviceDataCollector deviceDataCollector, Continuation continuation) {
        super(2, continuation);
        this.collector = deviceDataCollector;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        InitDeviceJob initDeviceJob = new InitDeviceJob(this.collector, continuation);
        initDeviceJob.scope = obj;
        return initDeviceJob;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.fragment.app.E_2.y(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        DeviceDataCollector deviceDataCollector = this.collector;
        f5.w_2.p(coroutineScope, null, new ScanJob(deviceDataCollector, null), 3);
        f5.w_2.p(coroutineScope, null, new PeriodicRefreshJob(deviceDataCollector, null), 3);
        f5.w_2.p(coroutineScope, null, new HeartbeatJob(deviceDataCollector, null), 3);
        return Unit.INSTANCE;
    }
}

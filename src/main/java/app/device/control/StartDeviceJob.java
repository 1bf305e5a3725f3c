/*
 * Coroutine body that passes ListenerRegisterJob and then DiagnosticsJob, each built on the same
 * collector, to f5.w_2.p using the scope stored by create. invoke always goes through create, so
 * that scope is set before invokeSuspend casts it.
 */
package app.device.control;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StartDeviceJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Stays null on an instance made only by the constructor.
     */
    public Object scope;
    public final DeviceDataCollector collector;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartDeviceJob startDeviceJob = (StartDeviceJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        startDeviceJob.invokeSuspend(unit);
        return unit;
    }

    public StartDeviceJob(DeviceDataCollector deviceDataCollector, Continuation continuation) {
        super(2, continuation);
        this.collector = deviceDataCollector;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StartDeviceJob startDeviceJob = new StartDeviceJob(this.collector, continuation);
        startDeviceJob.scope = obj;
        return startDeviceJob;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.fragment.app.E_2.y(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        f5.w_2.p(coroutineScope, null, new ListenerRegisterJob(this.collector, null), 3);
        f5.w_2.p(coroutineScope, null, new DiagnosticsJob(this.collector, null), 3);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that logs a tag, flushes analytics, then hands stateFlow.i a snapshot of the
 * collector's listeners. Unlike the sibling jobs, create keeps no scope, because invokeSuspend
 * uses none.
 */
package app.device.control;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.cache.SharedPool;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.analytics.Analytics;

import java.util.List;
import java.util.Collection;

public final class PublishDevicesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceDataCollector collector;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PublishDevicesJob publishDevicesJob = (PublishDevicesJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        publishDevicesJob.invokeSuspend(unit);
        return unit;
    }

    public PublishDevicesJob(DeviceDataCollector deviceDataCollector, Continuation continuation) {
        super(2, continuation);
        this.collector = deviceDataCollector;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PublishDevicesJob(this.collector, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.fragment.app.E_2.y(obj);
        SharedPool.pool.log("DeviceDataCollector");
        Analytics.flush();
        distinct.MutableStateFlow mutableStateFlow = this.collector.stateFlow;
        // toMutableList builds a new list, so later changes to listeners do not alter what
        // stateFlow received; listeners must be a Collection or the cast fails.
        List arrayList = kotlin.collections.CollectionsKt.toMutableList((Collection) this.collector.listeners);
        // getClass() throws NullPointerException if stateFlow is null, before i is called.
        mutableStateFlow.getClass();
        mutableStateFlow.i(null, arrayList);
        return Unit.INSTANCE;
    }
}

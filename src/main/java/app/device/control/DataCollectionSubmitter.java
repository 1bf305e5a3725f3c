/*
 * Passes a collected list of items to the collector's stateFlow. k tags the pool with
 * "DeviceDataCollector", copies items into a new mutable list and hands that copy to stateFlow.i
 * with null as its first argument. a makes a fresh instance for each continuation that shares the
 * same items list, and f runs k on it once with Unit.
 */
package app.device.control;

import app.analytics.Analytics;
import app.cache.SharedPool;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DataCollectionSubmitter extends N4.j_2 implements U4.p_2 {
    public final DeviceDataCollector collector;
    public final List items;

    public DataCollectionSubmitter(DeviceDataCollector deviceDataCollector, ArrayList arrayList, L4.d_2 continuation) {
        super(2, continuation);
        this.collector = deviceDataCollector;
        this.items = arrayList;
    }

    @Override
    public final L4.d_2 a(Object obj, L4.d_2 continuation) {
        // The field is typed as List, but the only constructor takes an ArrayList, so this cast
        // holds for every instance built here.
        ArrayList items = (ArrayList) this.items;
        return new DataCollectionSubmitter(this.collector, items, continuation);
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        DataCollectionSubmitter submitter = (DataCollectionSubmitter) a((kotlinx.coroutines.CoroutineScope) obj, (L4.d_2) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        submitter.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        M4.a_2 coroutineSingletons = M4.a_2.COROUTINE_SUSPENDED;
        androidx.fragment.app.E_2.y(obj);
        SharedPool.pool.tag("DeviceDataCollector");
        Analytics.log();
        i5.w_2 stateFlow = this.collector.stateFlow;
        // toMutableList makes a new list, so later changes to the shared items list do not reach
        // the list already given to stateFlow.
        List list = kotlin.collections.CollectionsKt.toMutableList((Collection) this.items);
        stateFlow.getClass();
        stateFlow.i(null, list);
        return kotlin.Unit.INSTANCE;
    }
}

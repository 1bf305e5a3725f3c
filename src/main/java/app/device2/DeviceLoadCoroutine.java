/*
 * A coroutine body for DeviceViewModel. When run, it starts two child coroutines in the given
 * scope, one running DeviceStateFlowCollector and one running DeviceEventFlowCollector, then
 * returns Unit without waiting for either. a() makes a fresh copy bound to a scope object, and f()
 * builds that copy and runs its body.
 */
package app.device2;

public final class DeviceLoadCoroutine extends N4.j_2 implements U4.p_2 {
    public Object scope;

    public final DeviceViewModel owner;

    @Override
    public final Object k(Object obj) {
        Object coroutine_SUSPENDED = M4.a_2.COROUTINE_SUSPENDED;
        androidx.fragment.app.E_2.y(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        f5.w_2.p(coroutineScope, null, new DeviceStateFlowCollector(this.owner, null), 3);
        f5.w_2.p(coroutineScope, null, new DeviceEventFlowCollector(this.owner, null), 3);
        return kotlin.Unit.INSTANCE;
    }

    public DeviceLoadCoroutine(DeviceViewModel deviceViewModel, L4.d_2 continuation) {
        super(2, continuation);
        this.owner = deviceViewModel;
    }

    @Override
    public final L4.d_2 a(Object obj, L4.d_2 continuation) {
        DeviceLoadCoroutine deviceLoadCoroutine = new DeviceLoadCoroutine(this.owner, continuation);
        // The scope is stored on the new copy, not on this instance, so k() reads it from the
        // object that f() calls it on.
        deviceLoadCoroutine.scope = obj;
        return deviceLoadCoroutine;
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        DeviceLoadCoroutine deviceLoadCoroutine = (DeviceLoadCoroutine) a((kotlinx.coroutines.CoroutineScope) obj, (L4.d_2) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        deviceLoadCoroutine.k(unit);
        return unit;
    }
}

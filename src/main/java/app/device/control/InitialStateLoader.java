/*
 * When run, hands a DeviceCommandJob for the holder to the scope this instance was created with. a
 * stores the scope object it receives on a fresh copy, and f calls a and then k with Unit, so k
 * depends on a having set scope first.
 */
package app.device.control;

public final class InitialStateLoader extends N4.j_2 implements U4.p_2 {
    public Object scope;
    public final DeviceStateHolder holder;

    public InitialStateLoader(DeviceStateHolder deviceStateHolder, L4.d_2 continuation) {
        super(2, continuation);
        this.holder = deviceStateHolder;
    }

    @Override
    public final L4.d_2 a(Object obj, L4.d_2 continuation) {
        InitialStateLoader initialStateLoader = new InitialStateLoader(this.holder, continuation);
        // This is the only place scope is set; an instance built directly by the constructor has a
        // null scope until a is called.
        initialStateLoader.scope = obj;
        return initialStateLoader;
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        InitialStateLoader initialStateLoader = (InitialStateLoader) a((kotlinx.coroutines.CoroutineScope) obj, (L4.d_2) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        initialStateLoader.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        M4.a_2 coroutineSingletons = M4.a_2.COROUTINE_SUSPENDED;
        androidx.fragment.app.E_2.y(obj);
        f5.w_2.p((kotlinx.coroutines.CoroutineScope) this.scope, null, new DeviceCommandJob(this.holder, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}

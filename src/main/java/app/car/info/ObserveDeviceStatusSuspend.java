/*
 * Coroutine body that captures the scope it runs in and launches a CheckStateCoroutine for the
 * view model inside that scope, then returns without waiting. a stores the scope in value before k
 * reads it, so k must run on an instance made by a.
 */
package app.car.info;

public final class ObserveDeviceStatusSuspend extends N4.j_2 implements U4.p_2 {
    public Object value;
    public final CarInfoViewModel viewModel;

    public ObserveDeviceStatusSuspend(CarInfoViewModel carInfoViewModel, L4.d_2 continuation) {
        super(2, continuation);
        this.viewModel = carInfoViewModel;
    }

    @Override
    public final L4.d_2 a(Object obj, L4.d_2 continuation) {
        ObserveDeviceStatusSuspend suspend1 = new ObserveDeviceStatusSuspend(this.viewModel, continuation);
        // value holds the coroutine scope passed as obj. k casts it back, so an instance not made
        // through a would have nothing to launch in.
        suspend1.value = obj;
        return suspend1;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((ObserveDeviceStatusSuspend) a((kotlinx.coroutines.CoroutineScope) obj, (L4.d_2) obj2)).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object k(Object obj) {
        M4.a_2 coroutineSingletons = M4.a_2.COROUTINE_SUSPENDED;
        androidx.fragment.app.E_2.y(obj);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.value;
        // The child runs in the same scope, so the check continues after this body has already
        // returned Unit.
        f5.w_2.p(scope, null, new CheckStateCoroutine(this.viewModel, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Starts the device list's background work. Given a coroutine scope, it hands two coroutines to
 * f5.w_2.p: a refresh one and a retry one, both bound to the same view model. The view model's
 * constructor passes a new instance to f5.w_2.p with its own scope.
 */
package app.devices;

import androidx.fragment.app.E_2;

public final class DeviceListInitLambda extends N4.j_2 implements U4.p_2 {
    public Object L$0;
    public final DeviceListViewModel viewModel;

    public DeviceListInitLambda(DeviceListViewModel deviceListViewModel, L4.d_2 continuation) {
        super(2, continuation);
        this.viewModel = deviceListViewModel;
    }

    @Override
    public final L4.d_2 a(Object obj, L4.d_2 continuation) {
        // Each call builds a fresh instance for the same view model and stores the incoming object
        // in L$0, which k later reads as the scope.
        DeviceListInitLambda deviceListInitLambda = new DeviceListInitLambda(this.viewModel, continuation);
        deviceListInitLambda.L$0 = obj;
        return deviceListInitLambda;
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        // Runs the body at once on the fresh copy and returns Unit.
        DeviceListInitLambda deviceListInitLambda = (DeviceListInitLambda) a((kotlinx.coroutines.CoroutineScope) obj, (L4.d_2) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        deviceListInitLambda.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        M4.a_2 coroutineSingletons = M4.a_2.COROUTINE_SUSPENDED;
        E_2.y(obj);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.L$0;
        DeviceListViewModel deviceListViewModel = this.viewModel;
        f5.w_2.p(scope, null, new DeviceListRefreshCoroutine(deviceListViewModel, null), 3);
        f5.w_2.p(scope, null, new DeviceListRetryCoroutine(deviceListViewModel, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}

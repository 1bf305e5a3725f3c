/*
 * Suspend block that receives a coroutine scope and passes three observer blocks to f5.w_2.p, each
 * built with the same DeviceInfoViewModel. It returns Unit without suspending. a creates a fresh
 * copy bound to a new continuation and stores the scope on that copy. f chains a and then k, so
 * scope is set before k reads it.
 */
package app.devices.state;

import androidx.fragment.app.E_2;

import L4.d_2;

public final class MainScreenLaunchCoroutine extends N4.j_2 implements U4.p_2 {
    public Object scope;
    public final DeviceInfoViewModel viewModel;

    public MainScreenLaunchCoroutine(DeviceInfoViewModel deviceInfoViewModel, d_2 continuation) {
        super(2, continuation);
        this.viewModel = deviceInfoViewModel;
    }

    @Override
    public final d_2 a(Object object, d_2 continuation) {
        MainScreenLaunchCoroutine mainScreenLaunchCoroutine = new MainScreenLaunchCoroutine(this.viewModel, continuation);
        // The scope is stored on the copy, not on this instance, so only the returned object is
        // ready for k.
        mainScreenLaunchCoroutine.scope = object;
        return mainScreenLaunchCoroutine;
    }

    @Override
    public final Object f(Object object, Object object1) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope)object;
        d_2 continuation = (d_2)object1;

        MainScreenLaunchCoroutine mainScreenLaunchCoroutine = (MainScreenLaunchCoroutine)this.a(coroutineScope, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // k runs on the new copy, which holds the scope, and this instance stays unchanged.
        mainScreenLaunchCoroutine.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object object) {
        M4.a_2 coroutineSingletons = M4.a_2.COROUTINE_SUSPENDED;
        E_2.y(object);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope)this.scope;
        DeviceInfoViewModel deviceInfoViewModel = this.viewModel;
        // Each block gets the same view model and a null continuation, and they are handed over in
        // this order.
        f5.w_2.p(coroutineScope, null, new StateObserverStarter(deviceInfoViewModel, null), 3);
        f5.w_2.p(coroutineScope, null, new DeviceListObserver(deviceInfoViewModel, null), 3);
        f5.w_2.p(coroutineScope, null, new DeviceTabObserver(deviceInfoViewModel, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}

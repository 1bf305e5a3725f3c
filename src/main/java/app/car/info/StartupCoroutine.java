/*
 * Runs the car screen's startup step as a coroutine body. a() builds a fresh instance bound to the
 * given scope object, and f() does the same and then runs k with Unit straight away. k hands
 * DeviceStateCollector, DeviceEventCollector and ResponseCollector, each built around the view
 * model, to f5.w_2.p in that scope, in that order.
 */
package app.car.info;

public final class StartupCoroutine extends N4.j_2 implements U4.p_2 {
    public Object scope;
    public final CarInfoViewModel fragment;

    public StartupCoroutine(CarInfoViewModel carInfoViewModel, L4.d_2 continuation) {
        super(2, continuation);
        this.fragment = carInfoViewModel;
    }

    @Override
    public final L4.d_2 a(Object obj, L4.d_2 continuation) {
        StartupCoroutine startupCoroutine = new StartupCoroutine(this.fragment, continuation);
        // k reads scope, so it has to be set here; an instance made only through the constructor
        // has a null scope.
        startupCoroutine.scope = obj;
        return startupCoroutine;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        StartupCoroutine startupCoroutine = (StartupCoroutine) a((kotlinx.coroutines.CoroutineScope) obj, (L4.d_2) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        startupCoroutine.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        M4.a_2 coroutineSingletons = M4.a_2.COROUTINE_SUSPENDED;
        androidx.fragment.app.E_2.y(obj);
        kotlinx.coroutines.CoroutineScope dispatcherProvider = (kotlinx.coroutines.CoroutineScope) this.scope;
        CarInfoViewModel carInfoViewModel = this.fragment;
        // Start the three collectors of the screen in the given scope.
        f5.w_2.p(dispatcherProvider, null, new DeviceStateCollector(carInfoViewModel, null), 3);
        f5.w_2.p(dispatcherProvider, null, new DeviceEventCollector(carInfoViewModel, null), 3);
        f5.w_2.p(dispatcherProvider, null, new ResponseCollector(carInfoViewModel, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Coroutine body that writes null to the view model's clearState and returns Unit. f creates a
 * fresh instance through a and runs its k at once, so no state carries over between runs.
 */
package app.car.info;

public final class ClearCarStateSuspend extends N4.j_2 implements U4.p_2 {

    public final CarInfoViewModel viewModel;

    public ClearCarStateSuspend(CarInfoViewModel carInfoViewModel, L4.d_2 continuation) {
        super(2, continuation);
        this.viewModel = carInfoViewModel;
    }

    @Override
    public final L4.d_2 a(Object obj, L4.d_2 continuation) {
        return new ClearCarStateSuspend(this.viewModel, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((ClearCarStateSuspend) a((kotlinx.coroutines.CoroutineScope) obj, (L4.d_2) obj2)).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object k(Object obj) {
        M4.a_2 coroutineSingletons = M4.a_2.COROUTINE_SUSPENDED;
        androidx.fragment.app.E_2.y(obj);
        // The write is identical to the one in the alarm and slider clear coroutines.
        this.viewModel.clearState.k(null);
        return kotlin.Unit.INSTANCE;
    }
}

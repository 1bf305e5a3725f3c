/*
 * When run, it starts a DeviceDataRequestCoroutine with the same view model, device model and text
 * inside the coroutine scope it was invoked with. f builds a fresh copy through a, which records
 * that scope, and then runs the copy's k at once. k returns whatever f5.w_2.p returns.
 */
package app.car.info;

import ua.branoto.auto.presentation.features.model.DeviceDataModel;

/** Coroutine body that launches the device data request in its receiving scope. */
public final class DeviceDataLoadCoroutine extends N4.j_2 implements U4.p_2 {

    /**
     * Filled by a on the copy it creates. k casts it to CoroutineScope, so it must be set before k
     * runs.
     */
    public Object scope;

    public final PhoneVerificationViewModel viewModel;

    public final DeviceDataModel model;

    public final String text;

    public DeviceDataLoadCoroutine(PhoneVerificationViewModel viewModel, DeviceDataModel model, String text, L4.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.model = model;
        this.text = text;
    }

    @Override
    public final L4.d_2 a(Object obj, L4.d_2 continuation) {
        // A new instance is made for each invocation, so the scope stored next belongs to this run
        // only.
        DeviceDataLoadCoroutine coroutine = new DeviceDataLoadCoroutine(this.viewModel, this.model, this.text, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override // U4.p_2
    public final Object f(Object obj, Object obj2) {
        return ((DeviceDataLoadCoroutine) a((kotlinx.coroutines.CoroutineScope) obj, (L4.d_2) obj2)).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object k(Object obj) {
        M4.a_2 suspended = M4.a_2.COROUTINE_SUSPENDED;
        androidx.fragment.app.E_2.y(obj);
        return f5.w_2.p((kotlinx.coroutines.CoroutineScope) this.scope, null, new DeviceDataRequestCoroutine(this.viewModel, this.model, this.text, null), 3);
    }
}

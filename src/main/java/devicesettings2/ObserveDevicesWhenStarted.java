package devicesettings2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;
import ua.branoto.auto.presentation.features.settings.my_devices.MyDevicesListFragment;

/**
 * The coroutine a screen launches to collect the account's devices while started: it hands on to the suspend function of
 * ObserveDevicesWhenStarted.kt with the arguments it was built with. The continuation argument of the constructor is
 * the one a suspend lambda gets when it is created; a fresh launch passes null.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ObserveDevicesWhenStarted implements Function2 {
    private final Object p0;
    private final Object p1;
    private final Object p2;

    public ObserveDevicesWhenStarted(Object p0, Object p1, Continuation completion, Object p2) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ObserveDevicesWhenStartedKt.observeDevicesWhenStarted((androidx.lifecycle.LifecycleOwner) p0, (StateFlow) p1, (MyDevicesListFragment) p2, (Continuation) continuation);
    }
}

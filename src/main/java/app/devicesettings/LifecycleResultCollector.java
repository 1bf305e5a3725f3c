package app.devicesettings;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomFragment;

/**
 * The coroutine a screen launches to collect the custom settings' edit results while started: it hands on to the suspend function of
 * LifecycleResultCollector.kt with the arguments it was built with. The continuation argument of the constructor is
 * the one a suspend lambda gets when it is created; a fresh launch passes null.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class LifecycleResultCollector implements Function2 {
    private final Object p0;
    private final Object p1;
    private final Object p2;

    public LifecycleResultCollector(Object p0, Object p1, Continuation completion, Object p2) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return LifecycleResultCollectorKt.collectOnLifecycle((androidx.lifecycle.LifecycleOwner) p0, p1 instanceof i5.o ? (i5.o) p1 : new i5.o((kotlinx.coroutines.flow.StateFlow) p1), (DeviceCoreSettingsCustomFragment) p2, (Continuation) continuation);
    }
}

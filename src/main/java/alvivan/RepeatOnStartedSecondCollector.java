package alvivan;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.flow.Flow;
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.alvivan.DcsChangeDataFragment;

/**
 * The coroutine a screen launches to collect the change-data dialer state while started: it hands on to the suspend function of
 * RepeatOnStartedSecondCollector.kt with the arguments it was built with. The continuation argument of the constructor is
 * the one a suspend lambda gets when it is created; a fresh launch passes null.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class RepeatOnStartedSecondCollector implements Function2 {
    private final Object p0;
    private final Object p1;
    private final Object p2;

    public RepeatOnStartedSecondCollector(Object p0, Object p1, Continuation completion, Object p2) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return RepeatOnStartedSecondCollectorKt.repeatOnStartedSecond((LifecycleOwner) p0, (Flow) p1, (DcsChangeDataFragment) p2, (Continuation) continuation);
    }
}

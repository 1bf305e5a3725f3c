package devicelist;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import ua.branoto.auto.presentation.features.all_devices.DevicesPresentationFragment;

/**
 * The coroutine the devices screen launches to show the loading state (mode 1 of DevicesStateCollector): a block (scope, continuation) that runs
 * devicesEventLifecycleCollector over the screen's lifecycle, collecting only while the screen is started. The
 * third constructor argument is the launching continuation, always null here.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DevicesEventLifecycleCollector implements Function2<Object, Object, Object> {
    public final DevicesPresentationFragment fragment;
    public final Flow flow;
    public final DevicesPresentationFragment host;

    public DevicesEventLifecycleCollector(DevicesPresentationFragment fragment, Object flow, Continuation continuation,
            DevicesPresentationFragment host) {
        this.fragment = fragment;
        this.flow = (Flow) flow;
        this.host = host;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return DevicesEventLifecycleCollectorKt.devicesEventLifecycleCollector(host.getLifecycle(), flow, fragment, (Continuation) continuation);
    }
}

/*
 * A flow collector for DeviceDataController whose kind picks one of three handlers. Kind 0
 * republishes the dashboard state's inner state whenever a CommandState arrives and ignores the
 * value itself. Kind 1 logs a DeviceSocketState and, when it matches the held device, updates the
 * timer and saves a widget device merged from the report and that device. Any other kind logs a
 * DeviceLogModel and, when it differs from the dashboard's lastEvent, stores a copy carrying the
 * new event and launches StateEmitterC with it.
 */
package app.device.control;

import app.cache.SharedPool;
import app.device.DeviceLogModel;
import app.device.DeviceSocketState;
import app.device.DeviceState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.car.info.CommandState;
import V4.Intrinsics;
import app.util.AppHelpers;
import app.device.state.DeviceStateListWrapper;
import app.coroutines.BuildersKt;
import distinct.FlowCollector;
import java.util.Objects;
import kotlinx.coroutines.CoroutineScope;
import app.analytics.Analytics;

public final class ControllerEmitter implements FlowCollector {
    public final int kind;
    public final DeviceDataController controller;

    public ControllerEmitter(DeviceDataController deviceDataController, int i5) {
        this.kind = i5;
        this.controller = deviceDataController;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i5 = this.kind;
        DeviceDataController deviceDataController = this.controller;
        switch (i5) {
            case 0:
                CommandState deviceCommandBundle = (CommandState) obj;
                DeviceStateListWrapper currentState = deviceDataController.getDashboardState();
                // With no dashboard state yet, the emission is dropped.
                if (currentState != null) {
                    deviceDataController.publishState(currentState.state);
                }
                return Unit.INSTANCE;
            case 1:
                DeviceSocketState deviceSocketState = (DeviceSocketState) obj;
                Analytics debugPool = SharedPool.pool;
                debugPool.log("DeviceDataController");
                Objects.toString(deviceSocketState);
                Analytics.flush();
                DeviceState value = deviceDataController.getDeviceState();
                // Reports are matched by id. A report for a device other than the one in
                // getDeviceState is ignored, as is any report while no device state exists.
                if (value != null && Intrinsics.areEqual(value.identifier.getId(), deviceSocketState.model.getId())) {
                    deviceDataController.getLifecycleOwner().updateTimer(deviceSocketState.timer);
                    // The device state is read again after updateTimer, so the merge uses whatever
                    // the controller holds at that point, and checkNotNull throws if it has become
                    // null.
                    DeviceState value2 = deviceDataController.getDeviceState();
                    Intrinsics.checkNotNull(value2);
                    deviceDataController.saveWidgetDevice(AppHelpers.mergeState(deviceSocketState, value2));
                }
                return Unit.INSTANCE;
            default:
                DeviceLogModel deviceLogModel = (DeviceLogModel) obj;
                DeviceStateListWrapper currentState2 = deviceDataController.getDashboardState();
                if (currentState2 != null) {
                    Analytics debugPool2 = SharedPool.pool;
                    debugPool2.log("DeviceDataController");
                    Objects.toString(deviceLogModel);
                    Analytics.flush();
                    // Equal events are skipped, so a repeated log model neither copies the state
                    // nor launches a publish.
                    if (!Intrinsics.areEqual(currentState2.lastEvent, deviceLogModel)) {
                        DeviceStateListWrapper updatedState = DeviceStateListWrapper.copy(currentState2, null, false, false, deviceLogModel, null, false, false, 2015);
                        // The copy is stored before the launch, so getDashboardState returns it
                        // even before StateEmitterC runs.
                        deviceDataController.setDashboardState(updatedState);
                        CoroutineScope contextScope = deviceDataController.coroutineScope;
                        if (contextScope != null) {
                            BuildersKt.launch(contextScope, null, new StateEmitterC(deviceDataController, updatedState, null), 3);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                            throw null;
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

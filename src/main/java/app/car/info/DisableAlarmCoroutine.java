/*
 * A coroutine body that queues a disable-alarm command for one device. When run, it does nothing
 * unless the CommandManager has a device status. Otherwise it writes a value into the manager's
 * mutableCommands and builds a DeviceInnerCommandModel from the device id, the DISABLE_ALARM name
 * and the given text. If that command is not already pending, it records it with the current time
 * and launches a CarInfoSaver and an ArmOnCommandCoroutine on the manager's scope. create copies
 * the captures for each run and invoke executes the body, which never suspends.
 */
package app.car.info;

import androidx.fragment.app.ResultUtils;

import java.util.Map;

import A6.CommandMappers;
import D2.CommandMapper;
import kotlin.coroutines.Continuation;
import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.cache.SharedPool;
import app.device.state.DeviceMode;
import app.devices.model.CommandInitModel;
import app.devices.model.DeviceInnerCommandModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import U4.ValueCallback;
import kotlin.Unit;
import V4.Intrinsics;
import app.analytics.Analytics;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

public final class DisableAlarmCoroutine extends SuspendLambda implements ValueCallback {

    public final CarInfoViewModel viewModel;
    public final DeviceIdentifierModel model;
    public final String text;

    public DisableAlarmCoroutine(CarInfoViewModel carInfoViewModel,
            DeviceIdentifierModel deviceIdentifierModel, String text, Continuation continuation) {
        super(2, continuation);
        this.viewModel = carInfoViewModel;
        this.model = deviceIdentifierModel;
        this.text = text;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DeviceIdentifierModel deviceIdentifierModel = this.model;
        String text = this.text;
        return new DisableAlarmCoroutine(this.viewModel,
                deviceIdentifierModel, text, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DisableAlarmCoroutine disableAlarmCoroutine = (DisableAlarmCoroutine) create((CoroutineScope) obj,
                (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        disableAlarmCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        CommandManager commandManager = this.viewModel.backgroundTasks;
        commandManager.getClass();
        DeviceIdentifierModel deviceIdentifierModel = this.model;
        Intrinsics.checkNotNullParameter("model", deviceIdentifierModel);
        String text = this.text;
        Intrinsics.checkNotNullParameter("text", text);
        // With no device status the whole request is skipped: no value is written, nothing is
        // recorded and nothing is launched.
        if (commandManager.deviceStatus != null) {
            Long delay = 1000L;
            // This write happens before the pending check, so it also happens when the command
            // turns out to be already pending.
            commandManager.mutableCommands.setValue(delay);
            CommandMapper commandMapper = CommandMappers.DEFAULT;
            DeviceMode deviceMode = DeviceMode.NORMAL;
            Analytics analytics = SharedPool.pool;
            analytics.tag("command");
            deviceIdentifierModel.toString();
            Analytics.log();
            DeviceInnerCommandModel deviceInnerCommandModel = new DeviceInnerCommandModel(
                    deviceIdentifierModel.getId(),
                    "DISABLE_ALARM",
                    text,
                    null
            );
            Map<DeviceInnerCommandModel, CommandInitModel> pendingCommands = commandManager.pendingCommands;
            // Deduplication goes through the map key's equals. Whether a repeat request with the
            // same device id and text counts as pending therefore depends on
            // DeviceInnerCommandModel's equality; a match skips the record and both launches.
            if (!pendingCommands.containsKey(deviceInnerCommandModel)) {
                // The entry stores the request time in milliseconds and the "ALARM" label. The map
                // belongs to the manager, so the entry stays after this coroutine ends.
                pendingCommands.put(deviceInnerCommandModel, new CommandInitModel(
                        System.currentTimeMillis(),
                        "ALARM"
                ));
                analytics.tag("command");
                pendingCommands.toString();
                Analytics.log();
                CoroutineScope scope = commandManager.coroutineScope;
                // An unset scope raises the uninitialized-property exception; throw null only
                // marks the branch as ending.
                if (scope == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                    throw null;
                }
                // The saver is launched first and the command job second. These are separate
                // launches, and this body waits for neither of them.
                BuildersKt.launch(scope, null, new CarInfoSaver(commandManager, null), 3);
                CoroutineScope scope2 = commandManager.coroutineScope;
                if (scope2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                    throw null;
                }
                BuildersKt.launch(scope2, null, new ArmOnCommandCoroutine(commandManager, deviceIdentifierModel,
                        deviceInnerCommandModel, null), 3);
            }
        }
        return Unit.INSTANCE;
    }
}

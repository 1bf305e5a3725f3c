/*
 * Coroutine body that sends one device command through the view model's command manager. It takes
 * the command string, reading null as empty, and the command's text caption. It records 300 in the
 * manager's command state, then launches SendDeviceCommand in the manager's own scope with the
 * model, string and caption. The body returns right after the launch, so the send completes
 * separately.
 */
package app.car.info;

import app.device.command.DeviceMainCommand;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

public final class SendCommandSuspend extends N4.j_2 implements U4.p_2 {

    public final DeviceMainCommand command;

    public final DeviceIdentifierModel model;
    public final CarInfoViewModel viewModel;

    public SendCommandSuspend(L4.d_2 continuation, CarInfoViewModel carInfoViewModel, DeviceMainCommand deviceCommand2, DeviceIdentifierModel deviceIdentifierModel) {
        super(2, continuation);

        this.command = deviceCommand2;
        this.model = deviceIdentifierModel;
        this.viewModel = carInfoViewModel;
    }

    @Override
    public final L4.d_2 a(Object obj, L4.d_2 continuation) {
        // Each run gets a fresh instance carrying the same view model, command and device model.
        SendCommandSuspend suspend = new SendCommandSuspend(continuation, this.viewModel, this.command, this.model);
        return suspend;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((SendCommandSuspend) a((kotlinx.coroutines.CoroutineScope) obj, (L4.d_2) obj2)).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object k(Object obj) {
        M4.a_2 coroutineSingletons = M4.a_2.COROUTINE_SUSPENDED;
        androidx.fragment.app.E_2.y(obj);
        CommandManager commandManager = this.viewModel.backgroundTasks;
        DeviceMainCommand deviceCommand = this.command;
        String str = deviceCommand.command;
        // A null command string is sent as "" instead of causing a failure.
        if (str == null) {
            str = "";
        }
        commandManager.getClass();
        DeviceIdentifierModel deviceModel = this.model;
        V4.i_2.g("model", deviceModel);
        String caption = deviceCommand.text;
        // Both the device model and the caption must be non-null. Either check throws before
        // anything is recorded or launched.
        V4.i_2.g("text", caption);
        timber.log.Timber.tag("command");
        deviceModel.toString();
        Long value = 300L;
        // The value is written before the scope check, so it is already set even when the scope is
        // missing and this method throws.
        commandManager.mutableCommands.k(value);
        kotlinx.coroutines.CoroutineScope coroutineScope = commandManager.coroutineScope;
        // The manager's coroutine scope must already be set; otherwise this path ends in an
        // exception instead of sending.
        if (coroutineScope != null) {
            f5.w_2.p(coroutineScope, null, new SendDeviceCommand(commandManager, deviceModel, str, caption, null), 3);
            return kotlin.Unit.INSTANCE;
        }
        V4.i_2.m("coroutineScope");
        throw null;
    }
}

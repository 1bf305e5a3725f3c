/*
 * A coroutine body that sends one device button command. It captures the view model, the device
 * and the command. When run, it takes the view model's CommandManager and, if the command has a
 * command value, launches a PokeCommandCoroutine on the manager's scope with that value, the
 * button id and the text. create builds a fresh copy with the same captures for each run, and
 * invoke runs the body straight through because it has no suspension point.
 */
package app.car.info;

import androidx.fragment.app.ResultUtils;

import kotlin.coroutines.Continuation;
import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.device.command.DeviceMainCommand;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import U4.ValueCallback;
import kotlin.Unit;
import V4.Intrinsics;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

public final class ButtonPressCoroutine extends SuspendLambda implements ValueCallback {
    public final CarInfoViewModel viewModel;
    public final DeviceIdentifierModel model;
    public final DeviceMainCommand command;

    public ButtonPressCoroutine(Continuation continuation, CarInfoViewModel carInfoViewModel,
            DeviceMainCommand deviceMainCommand,
            DeviceIdentifierModel deviceIdentifierModel) {
        super(2, continuation);
        this.viewModel = carInfoViewModel;
        this.model = deviceIdentifierModel;
        this.command = deviceMainCommand;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DeviceIdentifierModel deviceIdentifierModel = this.model;
        DeviceMainCommand deviceMainCommand = this.command;
        return new ButtonPressCoroutine(continuation,
                this.viewModel, deviceMainCommand, deviceIdentifierModel);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ButtonPressCoroutine buttonPressCoroutine = (ButtonPressCoroutine) create((CoroutineScope) obj,
                (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        buttonPressCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The manager supplies the coroutineScope used below; this body only hands the send off to
        // a new coroutine.
        CommandManager commandManager = this.viewModel.backgroundTasks;
        DeviceMainCommand deviceMainCommand = this.command;
        String buttonId = deviceMainCommand.id;
        // getClass() only dereferences commandManager, so a null manager fails with
        // NullPointerException before the argument checks.
        commandManager.getClass();
        DeviceIdentifierModel deviceIdentifierModel = this.model;
        Intrinsics.checkNotNullParameter("model", deviceIdentifierModel);
        Intrinsics.checkNotNullParameter("buttonId", buttonId);
        String text = deviceMainCommand.text;
        Intrinsics.checkNotNullParameter("text", text);
        String commandValue = deviceMainCommand.command;
        // A command whose value is null is ignored: nothing is launched and the body still returns
        // Unit.
        if (commandValue != null) {
            CoroutineScope scope = commandManager.coroutineScope;
            // If the scope was never set, the uninitialized-property exception is raised; the
            // following throw null only marks the branch as ending.
            if (scope == null) {
                Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                throw null;
            }
            BuildersKt.launch(scope, null, new PokeCommandCoroutine(commandValue, commandManager,
                    deviceIdentifierModel, buttonId, text, null), 3);
        }
        return Unit.INSTANCE;
    }
}

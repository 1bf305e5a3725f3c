/*
 * Sends the swipe command of the slider's current button for the device the collector has
 * selected. k reads the collector's command manager and current device identifier, then takes
 * state, command and text from the SliderState held in alarmState. When the manager has a device
 * status and the command is non-null, a SwipeCommandCoroutine built from these values is given to
 * the manager's coroutineScope. a builds a fresh copy with the same collector and marker for each
 * continuation, and f builds that copy and runs k on it with Unit.
 */
package app.device.control;

import app.car.info.ActionMarker;
import app.car.info.CommandManager;
import app.car.info.SliderState;
import app.car.info.SwipeCommandCoroutine;
import devicecommands.DeviceSliderButtonModel;
import swipe.unlock.ArmingState;

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

public final class AlarmStateUpdater extends N4.j_2 implements U4.p_2 {
    public final DeviceDataCollector collector;
    public final ActionMarker alarmState;

    public AlarmStateUpdater(DeviceDataCollector deviceDataCollector, ActionMarker actionMarker, L4.d_2 continuation) {
        super(2, continuation);
        this.collector = deviceDataCollector;
        this.alarmState = actionMarker;
    }

    @Override
    public final L4.d_2 a(Object obj, L4.d_2 continuation) {
        return new AlarmStateUpdater(this.collector, this.alarmState, continuation);
    }

    @Override
    public final Object f(Object obj, Object continuation) {
        AlarmStateUpdater updater = (AlarmStateUpdater) a((kotlinx.coroutines.CoroutineScope) obj, (L4.d_2) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        updater.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object obj) {
        M4.a_2 coroutineSingletons = M4.a_2.COROUTINE_SUSPENDED;
        androidx.fragment.app.E_2.y(obj);
        DeviceDataCollector deviceDataCollector = this.collector;
        CommandManager commandManager = deviceDataCollector.commandManager;
        DeviceIdentifierModel currentDevice = deviceDataCollector.getCurrentDeviceIdentifier();
        V4.i_2.d(currentDevice);
        // alarmState is declared as any ActionMarker but is cast to SliderState here, so a marker
        // of another kind makes this step fail with a ClassCastException.
        DeviceSliderButtonModel deviceSliderButtonModel = ((SliderState) this.alarmState).model;
        ArmingState state = deviceSliderButtonModel.state;
        String command = deviceSliderButtonModel.command;
        String text = deviceSliderButtonModel.text;
        // A button without a label goes out with an empty text, so the coroutine never receives a
        // null text.
        if (text == null) {
            text = "";
        }
        commandManager.getClass();
        V4.i_2.g("state", state);
        // Without a device status or without a command nothing is sent, and the step still ends
        // with Unit.
        if (commandManager.deviceStatus != null && command != null) {
            commandManager.mutableCommands.k(1000L);
            kotlinx.coroutines.CoroutineScope coroutineScope = commandManager.coroutineScope;
            // A command manager whose scope was never set ends this step in an exception, so the
            // scope must be set before a command is swiped.
            if (coroutineScope == null) {
                V4.i_2.m("coroutineScope");
                throw null;
            }
            f5.w_2.p(coroutineScope, null, new SwipeCommandCoroutine(state, commandManager, currentDevice, command, text, null), 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}

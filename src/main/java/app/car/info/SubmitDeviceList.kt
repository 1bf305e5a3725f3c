package app.car.info

import app.device.commands.ButtonsEvent
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

/**
 * Emits [devices] together with the current device type to the command flow.
 */
public class SubmitDeviceList(
        private val source: CommandManager,
        private val devices: ArrayList<DeviceIdentifierModel>,
    ) {
    /**
     * Uses -1 as the type when no device is known.
     */
    public suspend fun submit() {
        // The type is -1 when deviceStatus or its deviceModel is null; [devices] is emitted as
        // given, even when empty.
        source.commandFlow.emit(ButtonsEvent(source.deviceStatus?.deviceModel?.type ?: -1, devices))
    }
}

package app.car.info

import app.devices.model.DeviceInnerCommandModel
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.domain.model.request.device.RequestCommandModel
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

suspend fun CommandManager.armOnCommandCoroutine(
    deviceIdentifierModel: DeviceIdentifierModel, callback: DeviceInnerCommandModel
) {
    // Set up the command for arming the device.
    val command = RequestCommandModel(
        deviceIdentifierModel.id,
        deviceIdentifierModel.type,
        "ARM_ON_CMD"
    )
    // On success the callback is kept under the returned message id. On failure nothing is stored
    // and onSendError gets the same command name.
    commandTransport.execute(command).select(
        { messageId ->
            // Store the callback awaiting the message.
            messageAwaitCallbacksMap[messageId] = callback
        }
    ) { error ->
        onSendError(error, deviceIdentifierModel, "ARM_ON_CMD")
    }
}

/** The arming step as its Java callers launch it: runs armOnCommandCoroutine for the manager. */
internal class ArmOnCommandCoroutine(private val manager: CommandManager, private val device: DeviceIdentifierModel, private val callback: DeviceInnerCommandModel) : suspend (CoroutineScope) -> Unit {
    constructor(manager: CommandManager, device: DeviceIdentifierModel, callback: DeviceInnerCommandModel, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(manager, device, callback)

    override suspend fun invoke(scope: CoroutineScope) {
        manager.armOnCommandCoroutine(device, callback)
    }
}

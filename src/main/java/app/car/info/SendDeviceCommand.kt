/*
 * Runs one device command as a coroutine body. It builds a request from the device's id and type
 * plus the command name, sends it through the manager's command transport, and lets select route
 * the outcome back to the manager.
 */
package app.car.info

import kotlinx.coroutines.CoroutineScope

import ua.branoto.auto.domain.model.request.device.RequestCommandModel
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

/**
 * Sends a command to a device.
 */
public class SendDeviceCommand(
        private val source: CommandManager,
        private val deviceIdentifier: DeviceIdentifierModel,
        private val commandName: String,
        private val errorMessage: String,
    ) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation is discarded.
     */
    constructor(source: CommandManager, deviceIdentifier: DeviceIdentifierModel, commandName: String, errorMessage: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(source, deviceIdentifier, commandName, errorMessage)

    /**
     * The scope is not used, so send runs in the caller's coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = send()

    /**
     * Sends the command and hands the failure or the success to [source].
     */
    public suspend fun send() {
        source.commandTransport.executeCommand(
            RequestCommandModel(deviceIdentifier.id, deviceIdentifier.type, commandName)
        ).select(
            { failure -> source.handleFailure(failure) },
            { _ -> source.showMessage(errorMessage) },
        )
    }
}

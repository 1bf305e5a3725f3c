package app.car.info

import ua.branoto.auto.domain.model.request.device.RequestCommandModel
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

/**
 * POKE_CMD passes 1_000L to mutableCommands.k and sends straight through the repository with
 * handlers tagged 0. Other commands pass 300L and go through sendCommand with the given type.
 */
suspend fun CommandManager.pokeCommandCoroutine(command: String, identifier: DeviceIdentifierModel, type: String, pushToken: String) {
    if (command == "POKE_CMD") {
        mutableCommands.k(1_000L)
        deviceRepository.sendCommand(RequestCommandModel(identifier.id, identifier.type, command)).select(CommandCoroutineAction(this, 0), CommandResultAction(this@pokeCommandCoroutine, pushToken, 0))
    } else {
        mutableCommands.k(300L)
        sendCommand(identifier, command, type, pushToken, null)
    }
}

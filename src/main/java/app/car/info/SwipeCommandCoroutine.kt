package app.car.info

import swipe.unlock.ArmingState
import ua.branoto.auto.domain.model.request.device.RequestCommandModel
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

/**
 * LOCK sends straight through the repository with handlers tagged 1. Any other state goes through
 * sendCommand with the type "swipe".
 */
suspend fun CommandManager.swipeCommandCoroutine(lock: ArmingState, identifier: DeviceIdentifierModel, command: String, pushToken: String) {
    if (lock == ArmingState.LOCK) {
        deviceRepository.sendCommand(RequestCommandModel(identifier.id, identifier.type, command)).select(CommandCoroutineAction(this, 1), CommandResultAction(this@swipeCommandCoroutine, pushToken, 1))
    } else {
        sendCommand(identifier, command, "swipe", pushToken, null)
    }
}

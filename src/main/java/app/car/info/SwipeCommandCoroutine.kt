/*
 * Sends a slider command for the manager. In the LOCK state the command goes straight to the
 * repository, and its outcome is routed through select with handlers built with kind 1. Any other
 * state uses the manager's sendCommand with the type "swipe". SwipeCommandCoroutine wraps the same
 * call as a suspend function of a scope.
 */
package app.car.info

import swipe.unlock.ArmingState
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.domain.model.request.device.RequestCommandModel
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

suspend fun CommandManager.swipeCommandCoroutine(lock: ArmingState, identifier: DeviceIdentifierModel, command: String, pushToken: String) {
    // The direct request carries the identifier's id and type plus the given command.
    if (lock == ArmingState.LOCK) {
        deviceRepository.sendCommand(RequestCommandModel(identifier.id, identifier.type, command)).select(CommandCoroutineAction(this, 1), CommandResultAction(this@swipeCommandCoroutine, pushToken, 1))
    } else {
        sendCommand(identifier, command, "swipe", pushToken, null)
    }
}

/** The slider command step as its Java callers launch it: runs swipeCommandCoroutine for the manager. */
internal class SwipeCommandCoroutine(private val lock: ArmingState, private val manager: CommandManager, private val identifier: DeviceIdentifierModel, private val command: String, private val pushToken: String) : suspend (CoroutineScope) -> Unit {
    /**
     * The trailing continuation argument is ignored, so both constructors build the same object.
     */
    constructor(lock: ArmingState, manager: CommandManager, identifier: DeviceIdentifierModel, command: String, pushToken: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(lock, manager, identifier, command, pushToken)

    override suspend fun invoke(scope: CoroutineScope) {
        manager.swipeCommandCoroutine(lock, identifier, command, pushToken)
    }
}

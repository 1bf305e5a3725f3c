/*
 * Sends a device command for the manager along one of two paths. The poke command goes straight to
 * the repository, and its outcome is routed through select with handlers built with kind 0. Any
 * other command goes through the manager's sendCommand with the given type. PokeCommandCoroutine
 * wraps the same call as a suspend function of a scope.
 */
package app.car.info

import ua.branoto.auto.domain.model.request.device.RequestCommandModel
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

suspend fun CommandManager.pokeCommandCoroutine(command: String, identifier: DeviceIdentifierModel, type: String, pushToken: String) {
    // Only the exact string POKE_CMD takes this path. mutableCommands receives 1000 here and 300
    // on the other path.
    if (command == "POKE_CMD") {
        mutableCommands.k(1_000L)
        deviceRepository.sendCommand(RequestCommandModel(identifier.id, identifier.type, command)).select(CommandCoroutineAction(this, 0), CommandResultAction(this@pokeCommandCoroutine, pushToken, 0))
    } else {
        mutableCommands.k(300L)
        sendCommand(identifier, command, type, pushToken, null)
    }
}

/** The poke/command step as its Java callers launch it: runs pokeCommandCoroutine for the manager. */
internal class PokeCommandCoroutine(private val command: String, private val manager: CommandManager, private val identifier: DeviceIdentifierModel, private val type: String, private val pushToken: String) : suspend (CoroutineScope) -> Unit {
    /**
     * The trailing continuation argument is ignored, so both constructors build the same object.
     */
    constructor(command: String, manager: CommandManager, identifier: DeviceIdentifierModel, type: String, pushToken: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(command, manager, identifier, type, pushToken)

    override suspend fun invoke(scope: CoroutineScope) {
        manager.pokeCommandCoroutine(command, identifier, type, pushToken)
    }
}

package app.car.info

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.devices.model.DeviceInnerCommandModel
import kotlinx.coroutines.coroutineScope

/** Asks for the current status of one pending command by putting its id on the state flow. */
internal suspend fun CommandManager.getCommand(command: DeviceInnerCommandModel) {
    val manager = this
    coroutineScope { SendRequestCoroutine(manager, command.buttonId)(this) }
}

/** Asks for the status of each of the given commands, in order. */
internal suspend fun CommandManager.getCommandStatus(commands: List<DeviceInnerCommandModel>) {
    commands.forEach { getCommand(it) }
}

/** Publishes the shown device's command state again. */
internal suspend fun CommandManager.getDeviceState() {
    RefreshDeviceState(this).refresh()
}

/** Publishes the command state after the device list is to be reloaded. */
internal suspend fun CommandManager.loadDeviceListCoroutine() {
    RefreshDeviceList(this).refresh()
}

/**
 * Hands a command request's result to exactly one of the two blocks: an error result to
 * errorBlock, a value (or a plain answer) to successBlock.
 */
@Suppress("UNCHECKED_CAST")
internal fun <R> Any?.select(errorBlock: (Any?) -> Unit, successBlock: (R) -> Unit) {
    when (this) {
        is DataFlowError -> errorBlock(error)
        is DataFlowValue -> successBlock(value as R)
        else -> successBlock(this as R)
    }
}

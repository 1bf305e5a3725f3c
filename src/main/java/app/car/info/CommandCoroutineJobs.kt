package app.car.info

import app.device.event.DeviceEvent
import kotlinx.coroutines.CoroutineScope

/**
 * A swiped command (arm/disarm) could not be sent: the error goes out on the command manager's
 * errorFlow, which the car screen shows as a device event (CommandCoroutineAction, kind 1).
 */
class DeviceEventCoroutine(
    private val commandManager: CommandManager,
    private val event: DeviceEvent,
) : suspend (CoroutineScope) -> Unit {
    constructor(commandManager: CommandManager, event: DeviceEvent, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(commandManager, event)

    override suspend fun invoke(p1: CoroutineScope) {
        commandManager.errorFlow.emit(event)
    }
}

/**
 * A swiped command was accepted: observeSettingsCoroutine forwards the command's tag
 * (CommandResultAction, kind 1).
 */
class ObserveSettingsCoroutine(
    private val commandManager: CommandManager,
    private val tag: String,
) : suspend (CoroutineScope) -> Unit {
    constructor(commandManager: CommandManager, tag: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(commandManager, tag)

    override suspend fun invoke(p1: CoroutineScope) {
        commandManager.observeSettingsCoroutine(tag)
    }
}

/**
 * The alarm row's blinking while it is attached: runs pulseLoopCoroutine in the launching scope
 * (CarItemViewHolderWithDivider.onAttach).
 */
class PulseLoopCoroutine(
    private val holder: CarItemViewHolderWithDivider,
) : suspend (CoroutineScope) -> Unit {
    constructor(holder: CarItemViewHolderWithDivider, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(holder)

    override suspend fun invoke(p1: CoroutineScope) {
        p1.pulseLoopCoroutine(holder)
    }
}

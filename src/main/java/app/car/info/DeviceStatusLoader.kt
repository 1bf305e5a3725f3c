/*
 * Wraps one emission of a device event into the command flow of the command manager as a suspend
 * function of a scope, so it can run as a coroutine body.
 */
package app.car.info

import kotlinx.coroutines.CoroutineScope

import app.device.event.DeviceEvent

/**
 * Emits [request] to the command flow of [source].
 */
public class DeviceStatusLoader(private val source: CommandManager, private val request: DeviceEvent) : suspend (CoroutineScope) -> Unit {
    constructor(source: CommandManager, request: DeviceEvent, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(source, request)

    /**
     * The scope is not used; running this only emits the event.
     */
    override suspend fun invoke(scope: CoroutineScope) = load()

    public suspend fun load(): Unit = source.commandFlow.emit(request)
}

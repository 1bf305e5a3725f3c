package app.car.info

import app.device.event.DeviceEvent

/**
 * Emits [request] to the command flow of [source].
 */
public class DeviceStatusLoader(private val source: CommandManager, private val request: DeviceEvent) {
    /**
     * The caller resumes only after the command flow accepts [request].
     */
    public suspend fun load(): Unit = source.commandFlow.emit(request)
}

package app.car.info

import app.device.event.DeviceEvent

/**
 * Forwards each event to commandFlow unchanged.
 */
suspend fun CommandManager.deviceStateCollector2(event: DeviceEvent) {
    commandFlow.emit(event)
}

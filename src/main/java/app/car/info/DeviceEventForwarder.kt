/*
 * Emits one device event into the manager's commandFlow, suspending until emit returns.
 */
package app.car.info

import app.device.event.DeviceEvent

suspend fun CommandManager.forwardDeviceEvent(event: DeviceEvent) {
    commandFlow.emit(event)
}

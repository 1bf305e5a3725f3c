/*
 * Collects the command manager's eventFlow into a StateEmitter built with the controller and 0.
 */
package app.device.control

import app.car.info.CommandManager

private suspend fun ConnectionStateJob(controller: DeviceScreenController): Nothing =
    (controller.commandManager as CommandManager).eventFlow.collect(StateEmitter(controller, 0))

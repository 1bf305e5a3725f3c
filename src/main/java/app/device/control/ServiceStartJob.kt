/*
 * Feeds command results from the repository's TCP handler into a StateEmitter for the controller,
 * tagged 1.
 */
package app.device.control

import app.device.remote.TcpResponseHandler
import app.device.repository.RemoteRepository

private suspend fun ServiceStartJob(controller: DeviceScreenController): Nothing =
    ((controller.identifier as RemoteRepository).handler as TcpResponseHandler).commandResultFlow
        .collect(StateEmitter(controller, 1))

/*
 * Collects the given flow into a StateCollector bound to the calling scope and the delete-device
 * fragment.
 */
package app.devicedelete

import app.presentation.state.StateCollector
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.presentation.features.settings.delete_device.DeleteDeviceFragment

class DeleteDeviceEventsCollector(
    private val flow: i5.o,
    private val fragment: DeleteDeviceFragment,
) {
    suspend fun collect(scope: CoroutineScope) {
        flow.collect(StateCollector(scope, fragment, 21))
    }
}

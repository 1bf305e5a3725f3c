/*
 * Collects a flow into a UiStateCollector bound to the caller's scope and the details fragment,
 * suspending until the flow completes or the scope is cancelled.
 */
package pelmeria.details

import app.clicks.UiStateCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.settings.share_device.details.SharedDeviceDetailsFragment

class DetailsCollectJob(
    private val flow: Flow<*>,
    private val fragment: SharedDeviceDetailsFragment,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        flow.collect(
            UiStateCollector(scope, fragment, 19)
        )
    }
}

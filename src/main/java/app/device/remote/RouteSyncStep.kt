/*
 * Ignores its scope and requests the bank list through the owner's repository API, returning it as
 * DeviceScreen items.
 */
package app.device.remote

import app.coroutines.steps.DataFlow
import kotlinx.coroutines.CoroutineScope

internal class RouteSyncStep(
    private val owner: DeviceSyncRepository
) : suspend (CoroutineScope) -> DataFlow<List<DeviceScreen>> {
    override suspend fun invoke(scope: CoroutineScope): DataFlow<List<DeviceScreen>> = owner.repository.api.getBanks()
}

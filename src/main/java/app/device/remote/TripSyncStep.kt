/*
 * Ignores its scope and fetches tariffs through the owner's repository API, returning them as a
 * DataFlow of RenvaRioModel.
 */
package app.device.remote

import app.coroutines.steps.DataFlow
import app.subscription.model.RenvaRioModel
import kotlinx.coroutines.CoroutineScope

internal class TripSyncStep(
    private val owner: DeviceSyncRepository
) : suspend (CoroutineScope) -> DataFlow<RenvaRioModel> {
    override suspend fun invoke(scope: CoroutineScope): DataFlow<RenvaRioModel> = owner.repository.api.getTariffs()
}

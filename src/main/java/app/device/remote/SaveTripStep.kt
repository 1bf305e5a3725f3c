/*
 * Caches the config as cacheConfig and stamps lastSyncedAt before emitting combined state, so the
 * emission reflects both values.
 */
package app.device.remote

import app.subscription.model.RenvaRioModel

internal class SaveTripStep(
    private val owner: DeviceSyncRepository
) : suspend (RenvaRioModel) -> Unit {
    override suspend fun invoke(config: RenvaRioModel) {
        owner.cache.cacheConfig = config
        owner.cache.lastSyncedAt = System.currentTimeMillis()
        owner.emitCombinedState()
    }
}

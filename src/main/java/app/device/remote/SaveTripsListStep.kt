/*
 * Passes the trips to the cache's setDevices, then emits combined state that reflects them.
 */
package app.device.remote

internal class SaveTripsListStep(
    private val owner: DeviceSyncRepository
) : suspend (List<DeviceZone>) -> Unit {
    override suspend fun invoke(trips: List<DeviceZone>) {
        owner.cache.setDevices(trips)
        owner.emitCombinedState()
    }
}

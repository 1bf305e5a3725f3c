/*
 * Writes the zones through the same setDevices call as SaveTripsListStep, then emits combined
 * state.
 */
package app.device.remote

internal class SaveZonesStep(
    private val owner: DeviceSyncRepository
) : suspend (List<DeviceZone>) -> Unit {
    override suspend fun invoke(zones: List<DeviceZone>) {
        owner.cache.setDevices(zones)
        owner.emitCombinedState()
    }
}

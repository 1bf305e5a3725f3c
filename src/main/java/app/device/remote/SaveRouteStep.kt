/*
 * Caches the screens with a timestamp before emitting combined state, so the emission already
 * includes them.
 */
package app.device.remote

internal class SaveRouteStep(
    private val owner: DeviceSyncRepository
) : suspend (List<DeviceScreen>) -> Unit {
    override suspend fun invoke(screens: List<DeviceScreen>) {
        owner.cache.screens = screens
        owner.cache.screensUpdatedAt = System.currentTimeMillis()
        owner.emitCombinedState()
    }
}

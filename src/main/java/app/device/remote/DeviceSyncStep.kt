/*
 * Ignores its scope, turns on auto-update through the owner's service and returns that call's
 * Boolean result.
 */
package app.device.remote

import kotlinx.coroutines.CoroutineScope

internal class DeviceSyncStep(
    private val owner: DeviceSyncRepository
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(
        scope: CoroutineScope
    ): Boolean = owner.service.setAutoUpdate(true)
}

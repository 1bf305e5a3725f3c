/*
 * Ignores its scope and returns the result of the owner's prefs.loadProfile(true), which may be
 * null.
 */
package app.device.remote

import app.support.ConfigStore
import kotlinx.coroutines.CoroutineScope

internal class ZoneSyncStep(
    private val owner: DeviceSyncRepository
) : suspend (CoroutineScope) -> ConfigStore? {
    override suspend fun invoke(scope: CoroutineScope): ConfigStore? = owner.prefs.loadProfile(true)
}

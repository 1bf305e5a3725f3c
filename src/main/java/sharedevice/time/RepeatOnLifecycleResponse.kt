/*
 * Collects the share-device time state flow with observer mode 1 whenever the owner is at least
 * STARTED; collection is cancelled on stop and restarted on the next start.
 */
package sharedevice.time

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.settings.share_device.time.ShareDeviceTimeFragment

internal suspend inline fun Flow<ShareDeviceTimeState>.repeatOnLifecycleResponse(
    owner: LifecycleOwner,
    fragment: ShareDeviceTimeFragment
) {
    // Suspends until the owner's lifecycle is destroyed.
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectResponses(this, fragment)
    }
}

/*
 * Passes each state in the flow to an observer built with flag 0, suspending until the flow ends
 * or the scope is cancelled.
 */
package sharedevice.time

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.settings.share_device.time.ShareDeviceTimeFragment

internal suspend inline fun Flow<ShareDeviceTimeState>.collectRequests(
    scope: CoroutineScope,
    fragment: ShareDeviceTimeFragment
) {
    collect(ShareDeviceTimeObserver(scope, fragment, 0))
}

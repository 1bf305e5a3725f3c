/*
 * Changes only the sharing time of the view model's userDeviceIdValue through the
 * edit-sharing-user API, leaving the permissions unset. Success sets sharingUpdated to true, and
 * failure goes to handleFailure.
 */
package app.sharedevice

import app.coroutines.steps.DeferredAction
import app.device.event.DeviceEvent
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.domain.model.request.device.RequestEditSharingUserModel
import kotlin.coroutines.Continuation

class UpdateSharingUserSettings(
    private val fragment: ShareDeviceResponseViewModel,
    private val userId: Long
) : suspend (CoroutineScope) -> Unit {

    /**
     * The completion argument is ignored.
     */
    constructor(fragment: ShareDeviceResponseViewModel, userId: Long, completion: Continuation<*>?) : this(fragment, userId)

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the sharing time (userId) is sent here; no permission flags are set.
        val data = RequestEditSharingUserModel(
            fragment.userDeviceIdValue,
            null,
            userId,
            null, null, null, null, null, null, null
        )
        // The same request type also carries permission flags; sending them as null keeps this
        // step to the time only.
        @Suppress("UNCHECKED_CAST")
        (fragment.shareDeviceArgs.api.editSharingUser(data) as DeferredAction<DeviceEvent, Any?>).select(
            fragment::handleFailure
        ) { _ ->
            fragment.sharingUpdated.value = true
        }
    }
}

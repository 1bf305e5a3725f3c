/*
 * Sends an edit of a sharing user's permissions for the view model's userDeviceIdValue, with seven
 * boolean flags read from the given Bundle. On success it sets the view model's sharingUpdated to
 * true; on failure the error goes to handleFailure.
 */
package app.sharedevice

import android.os.Bundle
import app.coroutines.steps.DeferredAction
import app.device.event.DeviceEvent
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.domain.model.request.device.RequestEditSharingUserModel
import kotlin.coroutines.Continuation

class UpdateSharingUserPermissions(
    private val fragment: ShareDeviceResponseViewModel,
    private val arguments: Bundle
) : suspend (CoroutineScope) -> Unit {

    /**
     * The completion argument is ignored.
     */
    constructor(fragment: ShareDeviceResponseViewModel, arguments: Bundle, completion: Continuation<*>?) : this(fragment, arguments)

    override suspend fun invoke(scope: CoroutineScope) {
        // A missing bundle key is sent as false, that is, unchecked. Name and time are not sent.
        val data = RequestEditSharingUserModel(
            fragment.userDeviceIdValue,
            null,
            null,
            arguments.getBoolean("isInfo", false),
            arguments.getBoolean("isControl", false),
            arguments.getBoolean("isLocation", false),
            arguments.getBoolean("isTracks", false),
            arguments.getBoolean("isEvents", false),
            arguments.getBoolean("isSettings", false),
            arguments.getBoolean("isGeozones", false)
        )
        // The success payload is discarded; only the fact of success is published through
        // sharingUpdated.
        @Suppress("UNCHECKED_CAST")
        (fragment.shareDeviceArgs.api.editSharingUser(data) as DeferredAction<DeviceEvent, Any?>).select(
            fragment::handleFailure
        ) { _ ->
            fragment.sharingUpdated.value = true
        }
    }
}

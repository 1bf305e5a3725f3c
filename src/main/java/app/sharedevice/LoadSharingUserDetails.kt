/*
 * Resends the sharing invite for the given sharing id as a suspend step run in a coroutine scope,
 * and passes the deferred result either to the view model's failure handler or to its user-details
 * handler.
 */
package app.sharedevice

import app.coroutines.steps.DeferredAction
import app.device.SharingUserDeviceSettingsModel
import app.device.event.DeviceEvent
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.domain.model.request.device.RequestSharingByIdModel
import kotlin.coroutines.Continuation

class LoadSharingUserDetails(
    private val fragment: ShareDeviceResponseViewModel,
    private val sharingId: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * The completion argument is accepted but dropped.
     */
    constructor(fragment: ShareDeviceResponseViewModel, sharingId: String, completion: Continuation<*>?) : this(fragment, sharingId)

    override suspend fun invoke(scope: CoroutineScope) {
        // Only the sharing id is sent; the second request field stays null.
        val data = RequestSharingByIdModel(sharingId, null)
        @Suppress("UNCHECKED_CAST")
        (fragment.shareDeviceUseCase.api.resendSharingInvite(data) as DeferredAction<DeviceEvent, SharingUserDeviceSettingsModel>).select(
            fragment::handleFailure,
            fragment::handleUserDetails
        )
    }
}

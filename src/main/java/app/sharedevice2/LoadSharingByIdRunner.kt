/*
 * Asks the events use case's API to accept sharing for one shared user's userDeviceId. The
 * returned action's select then gets handleFailure and a lambda that switches on list visibility
 * for that same user.
 */
package app.sharedevice2

import app.coroutines.steps.DeferredAction
import app.device.UserDeviceIdModel
import app.device.event.DeviceEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import ua.branoto.auto.domain.model.request.device.RequestSharingByIdModel

class LoadSharingByIdRunner(
    private val viewModel: ShareDeviceViewModel,
    private val sharingUser: UserDeviceIdModel
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: ShareDeviceViewModel, sharingUser: UserDeviceIdModel, completion: Continuation<*>?) : this(viewModel, sharingUser)

    override suspend fun invoke(scope: CoroutineScope) {
        val userDeviceId = sharingUser.userDeviceId
        // Only the user device id is sent, and the second request field is left null.
        val request = RequestSharingByIdModel(userDeviceId, null)
        val flowData = viewModel.eventsUseCase.api.acceptSharing(request)
        @Suppress("UNCHECKED_CAST")
        val statusCode = flowData as DeferredAction<DeviceEvent, Any?>

        // The lambda captures sharingUser, so the success path acts on the user whose id was sent
        // and ignores whatever select passes to it.
        statusCode.select(
            viewModel::handleFailure,
            { viewModel.switchOnRecyclerViewVisibility(sharingUser) }
        )
    }
}

/*
 * Updates the shared settings of the request view model's device with the chosen userId. A success
 * then goes on to ShareRequestSubmitAction, so the submit runs only after the settings change
 * succeeds.
 */
package app.sharing2

import app.coroutines.steps.DeferredAction
import app.coroutines.steps.EmptyModel
import app.device.event.DeviceEvent
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.domain.model.request.device.RequestChangeSharedSettingsModel
import kotlin.coroutines.Continuation

class ChangeSharedSettingsAction(
    private val fragment: ShareRequestViewModel,
    private val userId: Long,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The completion argument is ignored.
     */
    constructor(fragment: ShareRequestViewModel, userId: Long, completion: Continuation<*>?) : this(fragment, userId)

    override suspend fun invoke(scope: CoroutineScope) {
        // userId is the requested sharing time; only it changes, the permissions are sent as null.
        val data = RequestChangeSharedSettingsModel(
            fragment.model.deviceId,
            userId,
            null, null, null, null, null, null, null
        )
        // The success callback is a ShareRequestSubmitAction built from the same view model and
        // userId, and a failure goes to handleFailure.
        @Suppress("UNCHECKED_CAST")
        (fragment.createRequestUseCase.api.updateSharedSettings(data) as DeferredAction<DeviceEvent, EmptyModel>)
            .select(fragment::handleFailure, ShareRequestSubmitAction(fragment, userId))
    }
}

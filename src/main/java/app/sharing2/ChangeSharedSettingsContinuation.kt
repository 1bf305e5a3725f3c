/*
 * Sends a change to a shared device's permissions. ChangeSharedSettingsContinuation holds a view
 * model and an arguments Bundle, and its invoke runs changeSharedSettingsRequest. That function
 * reads seven permission flags from the Bundle into a RequestChangeSharedSettingsModel for
 * this.model.deviceId.
 */
package app.sharing2

import android.os.Bundle
import app.coroutines.steps.DeferredAction
import app.device.event.DeviceEvent
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.domain.model.request.device.RequestChangeSharedSettingsModel
import kotlin.coroutines.Continuation

class ChangeSharedSettingsContinuation(
    private val viewModel: ShareRequestViewModel,
    private val arguments: Bundle,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The completion argument is dropped, so this builds the same object as the primary
     * constructor.
     */
    constructor(viewModel: ShareRequestViewModel, arguments: Bundle, completion: Continuation<*>?) : this(viewModel, arguments)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.changeSharedSettingsRequest(arguments)
}

suspend fun ShareRequestViewModel.changeSharedSettingsRequest(arguments: Bundle) {
    // A flag absent from arguments defaults to false, so a missing key sends that permission as
    // off. No sharing time is sent with a permissions change.
    val model = RequestChangeSharedSettingsModel(
        this.model.deviceId,
        null,
        arguments.getBoolean("isInfo", false),
        arguments.getBoolean("isControl", false),
        arguments.getBoolean("isLocation", false),
        arguments.getBoolean("isTracks", false),
        arguments.getBoolean("isEvents", false),
        arguments.getBoolean("isSettings", false),
        arguments.getBoolean("isGeozones", false),
    )
    // The request goes through cancelUseCase.deviceApi.changeSharedSettings. Its result is cast to
    // a DeferredAction with an Any? value, and select receives handleFailure and
    // handlePermissionsChangeRequested.
    @Suppress("UNCHECKED_CAST")
    (cancelUseCase.deviceApi.changeSharedSettings(
        model
    ) as DeferredAction<DeviceEvent, Any?>).select(
        this@changeSharedSettingsRequest::handleFailure, this@changeSharedSettingsRequest::handlePermissionsChangeRequested
    )
}

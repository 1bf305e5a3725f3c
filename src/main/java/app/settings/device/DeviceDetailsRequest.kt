/*
 * Loads the alerts for the device in the view model's navigation model, using that device's id and
 * type, and turns them into settings items. Failures go to handleFailure. On success,
 * SettingsItemMapper maps the result and the list goes to handleSettings.
 */
package app.settings.device

import app.coroutines.steps.DeferredAction
import app.device.event.DeviceEvent
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel
import kotlin.coroutines.Continuation

class DeviceDetailsRequest(private val viewModel: DeviceCoreSettingsViewModel) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: DeviceCoreSettingsViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // At runtime this cast checks only the raw DeferredAction type, not its type arguments.
        @Suppress("UNCHECKED_CAST")
        (viewModel.repository.deviceApi.fetchDeviceAlerts(
            RequestByDeviceIdModel(
                viewModel.navigationModel.deviceModel.id,
                viewModel.navigationModel.deviceModel.type
            )
        ) as DeferredAction<DeviceEvent, Any?>).select(
            viewModel::handleFailure
        ) {
            // If the mapper returns anything other than a List, this cast throws
            // ClassCastException.
            viewModel.handleSettings(SettingsItemMapper.toItemsMapper.invoke(it) as List<*>)
        }
    }
}

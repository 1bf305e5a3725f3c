package app.mileage.ui

import app.devicesettings.select
import app.ui.buttons.PrimaryButtonStyle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel

/**
 * Coroutine body launched by ChangeMileageViewModel.startLoading (on opening and on every reconnect,
 * while the confirm button shows the outlined style): reloads the device's counters; once they come
 * back the confirm button is usable again, a failure goes to handleFailure. Without a device there
 * is nothing to load and the button is restored at once.
 */
class LoadMileageCoroutine(
    private val viewModel: ChangeMileageViewModel,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: ChangeMileageViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(p1: CoroutineScope) {
        val device = viewModel.deviceModel
        if (device == null) {
            viewModel.deviceFlow.i(null, PrimaryButtonStyle.INSTANCE)
            return
        }
        viewModel.repository.getDeviceData(RequestByDeviceIdModel(device.id, device.type)).select(
            viewModel::handleFailure,
        ) { viewModel.deviceFlow.i(null, PrimaryButtonStyle.INSTANCE) }
    }
}

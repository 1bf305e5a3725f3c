/*
 * Fetches device details for the identifier's id and type, then hands them to submitDetailsCode
 * together with the stored argument string. A failed request goes to handleFailure instead, and
 * submitDetailsCode is not called.
 */
package app.car.info

import ua.branoto.auto.presentation.features.model.DeviceDetailsModel
import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.domain.model.request.device.RequestByDeviceIdModel
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

internal class LoadDeviceByTypeCoroutine(
    private val viewModel: DeviceViewModel,
    private val device: DeviceIdentifierModel,
    private val argument: String
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: DeviceViewModel, device: DeviceIdentifierModel, argument: String, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, device, argument)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.deviceEventsUseCase.deviceDetails(
            RequestByDeviceIdModel(
                device.id,
                device.type
            )
        ).select(
            // reference to DeviceViewModel.handleFailure
            { error -> viewModel.handleFailure(error) },
            { details: Any? -> viewModel.submitDetailsCode(details as DeviceDetailsModel, argument) }
        )
    }
}

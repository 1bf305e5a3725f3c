/*
 * Requests a device's tracking records from fromTime to toTime through the view model's zone use
 * case. It then runs a TrackingUpdateBlock with the response on the main dispatcher. Only this
 * update step switches dispatcher; the fetch itself runs in the caller's context.
 */
package app.map

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ua.branoto.auto.domain.model.request.device.RequestDeviceTrackingModel
import ua.branoto.auto.presentation.features.model.DeviceDataModel

internal class DeviceTrackingUpdater(
    private val viewModel: TrackViewModel,
    private val device: DeviceDataModel,
    private val fromTime: Long,
    private val toTime: Long,
) : suspend (CoroutineScope) -> Unit {
    /** The form the track view model launches it in. */
    constructor(viewModel: TrackViewModel, device: DeviceDataModel, fromTime: Long, toTime: Long, continuation: Continuation<*>?) :
        this(viewModel, device, fromTime, toTime)

    /**
     * The launch scope is not used, so this form behaves exactly like a direct call.
     */
    override suspend fun invoke(p1: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val response = viewModel.zoneUseCase
            .fetch(
                RequestDeviceTrackingModel(
                    id = device.id,
                    type = device.type,
                    timeFrom = fromTime,
                    timeTo = toTime,
                )
            )
        withContext(Dispatchers.Main) {
            TrackingUpdateBlock(
                response = response,
                viewModel = viewModel
            )()
        }
    }
}

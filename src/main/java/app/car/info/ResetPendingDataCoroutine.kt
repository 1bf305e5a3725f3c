/*
 * Publishes the device data and the force-refresh flag through phoneVerification, together with
 * the view model's current simCode, then clears simCode.
 */
package app.car.info

import kotlinx.coroutines.CoroutineScope
import ua.branoto.auto.presentation.features.model.DeviceDataModel

internal class ResetPendingDataCoroutine(
    private val viewModel: DeviceViewModel,
    private val deviceData: DeviceDataModel,
    private val forceRefresh: Boolean
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: DeviceViewModel, deviceData: DeviceDataModel, forceRefresh: Boolean, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, deviceData, forceRefresh)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.phoneVerification.publishState(
            deviceData,
            forceRefresh,
            viewModel.simCode,
        )
        // Because simCode is cleared after publishing, a stored code goes out with one publish
        // only; later calls pass null unless simCode is set again.
        viewModel.simCode = null
    }
}

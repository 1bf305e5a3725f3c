/*
 * Sends the given device and user id lists to the view model's update use case as one request,
 * then routes an error result to handleFailure2 and a value result to the base view model's
 * onDevicesUpdated.
 */
package app.subscription

import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import ua.branoto.auto.domain.model.request.user.RequestUserUpdateDeviceModel

class DeviceUpdateCoroutine(
    private val viewModel: SelectSubscriptionDevicesViewModel,
    private val devices: ArrayList<String>,
    private val users: ArrayList<String>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /**
     * Takes a continuation but discards it, giving the same instance the primary constructor
     * builds.
     */
    constructor(viewModel: SelectSubscriptionDevicesViewModel, devices: ArrayList<String>, users: ArrayList<String>, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, devices, users)


    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val result = viewModel.updateDevicesUseCase(RequestUserUpdateDeviceModel(devices, users))
        when (result) {
            is DataFlowError -> viewModel.handleFailure2(result.error)
            is DataFlowValue -> viewModel.baseViewModel.onDevicesUpdated()
        }
    }
}

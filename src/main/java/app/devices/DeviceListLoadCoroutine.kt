/*
 * Loads payment data for one subscription device slot through the view model's delegate, then
 * calls retry, then clears the pay-loading flag in the device-list state.
 */
package app.devices

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.model.RegularMode
import app.subscription.model.SubscriptionDeviceSlotModel
import kotlinx.coroutines.flow.update

private suspend fun DeviceListViewModel.loadDeviceList(params: SubscriptionDeviceSlotModel) {
    // The delegate takes a list of IDs, so the single slot id is wrapped; ANNUALLY maps to true
    // and any other regular mode to false.
    val subscriptionId = listOf(params.id)
    val isAnnually = params.regularMode == RegularMode.ANNUALLY
    deviceListDelegate.loadPayments(subscriptionId, isAnnually)
    deviceListDelegate.retry()
    devicesState.update { DeviceListState.copyWithPayLoading(it as DeviceListState, false) }
}

/**
 * The job as it is launched: new DeviceListLoadCoroutine(viewModel, slot, null) handed to a
 * coroutine builder runs the function above.
 */
class DeviceListLoadCoroutine(
    private val viewModel: DeviceListViewModel,
    private val params: SubscriptionDeviceSlotModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.loadDeviceList(params)
    }
}

package app.devices

import app.model.RegularMode
import app.subscription.model.SubscriptionDeviceSlotModel
import kotlinx.coroutines.flow.update

private suspend fun DeviceListViewModel.loadDeviceList(params: SubscriptionDeviceSlotModel) {
    val subscriptionId = listOf(params.id)
    // Every mode other than ANNUALLY is sent as non-annual.
    val isAnnually = params.regularMode == RegularMode.ANNUALLY
    paymentManager.loadPayments(subscriptionId, isAnnually)
    paymentManager.retry()
    // Throws if the state is not Data; the flag clears only after both payment calls return.
    uiState.update { (it as DeviceListUiState.Data).copy(isPayLoading = false) }
}

package app.devices.state

import app.subscription.model.SubscriptionDeviceSlotModel
import app.subscription.model.SubscriptionMergedModel
import app.timeout2.TimedGapModel
import app.util.isSubscriptionPaid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import ua.branoto.auto.presentation.features.model.DeviceDataModel

/**
 * Handles a subscription that is not active: a single unpaid device raises the refreshing flag,
 * and the header is marked when any slot is in its grace period or needs payment.
 */
internal class ScanStore(
    private val model: SubscriptionMergedModel,
    private val viewModel: DeviceInfoViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val devices = model.devices
        if (devices.size == 1) {
            val device = devices.first() as DeviceDataModel
            if (!isSubscriptionPaid(device.trialToDate, device.nextPaymentDate, device.gapToDate) &&
                viewModel.isRefreshing.value != true
            ) {
                viewModel.isRefreshing.value = true
            }
        }
        val needsAttention = model.slotWithDevices.any { item ->
            val slot = item as SubscriptionDeviceSlotModel
            slot.gapToDate is TimedGapModel ||
                !isSubscriptionPaid(slot.trialDate, slot.nextPaymentDate, slot.gapToDate)
        }
        viewModel.headerState.update { old ->
            BadgeUiState(old.isHasNotification, needsAttention, old.isEmailConfirmed)
        }
    }
}

package app.fenvidex

import kotlinx.coroutines.flow.update
import ua.branoto.auto.presentation.features.model.DeviceDataModel
import kotlin.jvm.internal.Ref

internal suspend fun AlertStore.refreshSharedDevices(
    devicesHolder: Ref.ObjectRef<Sequence<DeviceDataModel>>
) {
    // The sequence is read into a list here. Cached data does not skip loading.
    subscriptionPresenter.loadPayments(devicesHolder.element.toList(), false)
    subscriptionPresenter.retry()
    // Loading is cleared only after both calls return.
    stateFlow.update { PaymentDevicesUi.copy(it as PaymentDevicesUi, null, false, false, false, 0, 27) }
}

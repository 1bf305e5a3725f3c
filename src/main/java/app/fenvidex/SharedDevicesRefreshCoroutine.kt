/*
 * Refreshes payment data for a given device sequence and resets the payment screen state.
 * SharedDevicesRefreshCoroutine is the launchable wrapper: its invoke puts the devices into a
 * reference holder and hands it to AlertStore.refreshSharedDevices. That function reads the holder
 * once, loads payments, retries, and then rewrites the store's state flow.
 */
package app.fenvidex

import kotlinx.coroutines.flow.update
import ua.branoto.auto.presentation.features.model.DeviceDataModel
import kotlin.jvm.internal.Ref

internal suspend fun AlertStore.refreshSharedDevices(
    devicesHolder: Ref.ObjectRef<Sequence<DeviceDataModel>>
) {
    // toList takes one snapshot of the sequence, so the payment load works on a fixed list even if
    // the sequence would yield different items on a later pass.
    subscriptionPresenter.loadPayments(devicesHolder.element.toList(), false)
    // Runs only after loadPayments has returned, so it follows that load.
    subscriptionPresenter.retry()
    // update re-runs the lambda if another writer changed the state concurrently. The cast needs
    // the current state to be a PaymentDevicesUi; any other state type throws ClassCastException.
    stateFlow.update { PaymentDevicesUi.copy(it as PaymentDevicesUi, null, false, false, false, 0, 27) }
}

/**
 * The job as it is launched: SharedDevicesRefreshCoroutine(store, devices, null) handed to a
 * coroutine builder runs refreshSharedDevices with the given device sequence.
 */
class SharedDevicesRefreshCoroutine(
    private val store: AlertStore,
    private val devices: Sequence<*>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    constructor(
        store: AlertStore,
        devices: Sequence<*>,
        @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    ) : this(store, devices)

    /**
     * The scope argument is not used. The cast below is unchecked, so elements are checked only
     * where they are used as DeviceDataModel.
     */
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        val holder = Ref.ObjectRef<Sequence<DeviceDataModel>>()
        @Suppress("UNCHECKED_CAST")
        holder.element = devices as Sequence<DeviceDataModel>
        store.refreshSharedDevices(holder)
    }
}

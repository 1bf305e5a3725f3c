package app.subscription.model

import kotlinx.coroutines.flow.StateFlow

/**
 * Read view of the user's subscription state for the device screens: state.value.devices is the
 * subscription's device slots (SubscriptionMergedModel.slotWithDevices) at the time it is read.
 */
class SubscriptionDevicesStore(source: StateFlow<*>) {
    @JvmField
    val state: State = State(source)

    class State(private val source: StateFlow<*>) {
        val value: Snapshot
            get() = Snapshot(source.value as SubscriptionMergedModel)
    }

    class Snapshot(model: SubscriptionMergedModel) {
        @Suppress("UNCHECKED_CAST")
        val devices: List<SubscriptionDeviceSlotModel> = model.slotWithDevices as List<SubscriptionDeviceSlotModel>
    }
}

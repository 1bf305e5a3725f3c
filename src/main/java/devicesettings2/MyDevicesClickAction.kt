/*
 * Runs one of three click actions on a MyDevicesListFragment's view model, chosen by the action
 * number fixed at construction.
 */
package devicesettings2

import app.subscription.model.SubscriptionMergedModel
import kotlinx.coroutines.flow.update
import ua.branoto.auto.presentation.features.settings.my_devices.MyDevicesListFragment

class MyDevicesClickAction(
    private val fragment: MyDevicesListFragment,
    private val action: Int
) : U4.ActionCallback {

    override fun invoke(): Any? {
        with(fragment) {
            // 0 runs the add-device limit check, 1 fires closeEvents with null, and any other
            // number shows the subscription dialog.
            when(action) {
                0 -> getViewModel().onAddDeviceClick()
                1 -> getViewModel().closeEvents.k(null)
                else -> with(getViewModel()) {
                    // The cast throws if the subscription state holds another type.
                    val model = subscriptionStore.subscriptionModel.copy(
                        (userSubscriptionState.value as SubscriptionMergedModel).userSubscriptionModel.subscriptionName
                    )
                    dialogController.show(model)
                    // Only a DevicesListState is rebuilt, keeping its list and setting its flag to
                    // false.
                    devicesState.update { state ->
                        if (state is DevicesListState) DevicesListState(state.list, false) else state
                    }
                }
            }
        }
        return Unit
    }
}

/*
 * Handles a press in a dialog about one device by updating that device's entry in the view model's
 * in-memory device list. The pressed button (which) is ignored, and only the action given to the
 * constructor picks the branch. Action 0 then hands the device's identifier from the subscription
 * state to the data collector and the action events; any other action persists the list.
 */
package devicelist

import android.content.DialogInterface
import app.device.mapping.toIdentifier as toDeviceIdentifier
import app.subscription.model.SubscriptionMergedModel
import ua.branoto.auto.presentation.features.all_devices.DevicesPresentationFragment
import ua.branoto.auto.presentation.features.model.DeviceDataModel

class DeviceVisibilityClickListener(
    private val fragment: DevicesPresentationFragment, private val deviceId: String, private val action: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // 0: force the device visible and open it; otherwise: mark it visible and save the order
        when (action) {
            0 -> {
                val viewModel = fragment.devicesViewModel
                val id = deviceId
                val devices = viewModel.devicesList
                // indexOfFirst returns -1 when no device has this id, and then the list is left as
                // it was instead of failing.
                val index = devices.indexOfFirst { it.id == id }
                if (index != -1) {
                    devices[index] = devices[index].copy(isForceVisible = true)
                }
                // This requires the subscription state to hold a SubscriptionMergedModel, because
                // any other value makes the cast throw.
                val subscription = viewModel.userSubscriptionState.flow.value as SubscriptionMergedModel
                val deviceDataModel = (subscription.devices as List<DeviceDataModel>).find { it.id == id }
                // If the subscription has no device with this id, nothing is opened, even though
                // the list flag may already have been set above.
                deviceDataModel?.let { device ->
                    val identifier = device.toDeviceIdentifier()
                    viewModel.deviceDataCollector.setCurrentDeviceIdentifier(identifier)
                    viewModel.actionEvents.k(identifier)
                }
            }
            else -> {
                val viewModel = fragment.devicesViewModel
                val id = deviceId
                val devices = viewModel.devicesList
                val index = devices.indexOfFirst { it.id == id }
                if (index != -1) {
                    devices[index] = devices[index].copy(isVisible = true)
                }
                viewModel.saveDevicesOrder()
            }
        }
    }
}

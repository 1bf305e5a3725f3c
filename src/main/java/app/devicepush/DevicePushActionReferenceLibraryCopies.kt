package app.devicepush

// Left out of the build: indexes 11 and 13 of app.devicepush.DevicePushActionReference, moved
// verbatim. They call view models of another version (app.device.DeviceViewModel,
// app.devices.DeviceSelectionViewModel) that this app doesn't have; nothing here constructs them.

import app.device.DeviceViewModel
import app.devices.DeviceSelectionViewModel
import app.parcel.SubscriptionDeviceViewState
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

class DevicePushActionReferenceLibraryCopies(
    private val switchIndex: Int,
    private val receiver: Any
) : (Any?, Any?) -> Unit {
    override fun invoke(p0: Any?, p1: Any?) {
        when (switchIndex) {
            11 -> { val p0 = p0 as DeviceIdentifierModel; val p1 = p1 as Boolean; (receiver as DeviceViewModel).checkAndShowDeviceDataCollectorDialog(p0, p1) }
            13 -> { val p0 = p0 as SubscriptionDeviceViewState; val p1 = p1 as Boolean; (receiver as DeviceSelectionViewModel).onDeviceCheckedChange(p0, p1) }
        }
    }
}

/*
 * Dispatches a two-argument callback to one of several screens' view models: the switch index
 * fixed at construction picks both the receiver's type and its handler, and the two arguments are
 * cast to the types that handler takes. A mismatched index, receiver or argument type fails with
 * ClassCastException only when the callback is invoked, not when it is built.
 */
package app.devicepush

import app.device2.DeviceViewModel as DeviceControlViewModel
import app.devicesettings.DeviceCoreSettingsCustomViewModel
import app.devicepush.PushSettingViewState as SwitchItem
import app.devicesettings.DeviceCoreSettingsEditViewModel
import devicecommands.DeviceCommandViewWrapper
import app.parcel.SubscriptionDeviceViewState
import app.ui.PeriodFilterView as SelectSubscriptionDevicesBase
import sharedevice.time.ShareDeviceTimeViewModel
import app.subscription.SelectSubscriptionDevicesViewModel
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel

/** Two-argument callback that forwards to the receiver's handler selected by [switchIndex]. */
class DevicePushActionReference(
    private val switchIndex: Int,
    private val receiver: Any
) : U4.ValueCallback {
    /** The form the screens build it in (a bound method reference): the last argument picks the handler. */
    constructor(@Suppress("UNUSED_PARAMETER") arity: Int, receiver: Any, @Suppress("UNUSED_PARAMETER") owner: Class<*>, @Suppress("UNUSED_PARAMETER") name: String, @Suppress("UNUSED_PARAMETER") signature: String, @Suppress("UNUSED_PARAMETER") flags: Int, switchIndex: Int) : this(switchIndex, receiver)

    /**
     * Indices 11 and 13, and any index not listed, reach the final branch, which casts the
     * receiver to the date range view and requires two non-null dates.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (switchIndex) {
            0 -> { val p0 = p0 as SwitchItem; val p1 = p1 as Boolean; (receiver as DevicePushNotificationsSetupViewModel).onSwitchChange(p0, p1) }
            // Here the callback gets (index, text) but the view model takes (text, index), so the
            // arguments are swapped; cases 2, 9 and 10 do the same.
            1 -> { val p0 = p0 as Int; val p1 = p1 as String; (receiver as DeviceCoreSettingsCustomViewModel).setItemInput(p1, p0) }
            2 -> { val p0 = p0 as Int; val p1 = p1 as String; (receiver as DeviceCoreSettingsCustomViewModel).setItemCode(p1, p0) }
            3 -> { val p0 = p0 as Int; val p1 = p1 as Float; (receiver as DeviceCoreSettingsCustomViewModel).setItemSliderValue(p0, p1) }
            4 -> { val p0 = p0 as Int; val p1 = p1 as Boolean; (receiver as DeviceCoreSettingsCustomViewModel).setItemToggle(p0, p1) }
            5 -> { val p0 = p0 as Int; val p1 = p1 as Boolean; (receiver as DeviceCoreSettingsCustomViewModel).setItemChecked(p0, p1) }
            // Cases 6 to 10 reach the same handlers as 1 to 5 on the edit view model, but in a
            // different order of index.
            6 -> { val p0 = p0 as Int; val p1 = p1 as Float; (receiver as DeviceCoreSettingsEditViewModel).setItemSliderValue(p0, p1) }
            7 -> { val p0 = p0 as Int; val p1 = p1 as Boolean; (receiver as DeviceCoreSettingsEditViewModel).setItemToggle(p0, p1) }
            8 -> { val p0 = p0 as Int; val p1 = p1 as Boolean; (receiver as DeviceCoreSettingsEditViewModel).setItemChecked(p0, p1) }
            9 -> { val p0 = p0 as Int; val p1 = p1 as String; (receiver as DeviceCoreSettingsEditViewModel).setItemInput(p1, p0) }
            10 -> { val p0 = p0 as Int; val p1 = p1 as String; (receiver as DeviceCoreSettingsEditViewModel).setItemCode(p1, p0) }
            // The second date is cast but unused. The first becomes the last instant of that day
            // at the device's current UTC offset, in epoch seconds; for example at offset +02:00,
            // 23:59:59 local is 21:59:59 UTC. The button state is refreshed last so it sees both
            // new values.
            12 -> { val p0 = p0 as LocalDate; val p1 = p1 as LocalDate?; val recv = receiver as ShareDeviceTimeViewModel; recv._selectedTimeOption.value = 6; recv.selectedEndTime = p0.atTime(LocalTime.MAX).toEpochSecond(OffsetDateTime.now().offset); recv.updateShareButtonEnabledState() }
            14 -> { val p0 = p0 as SubscriptionDeviceViewState; val p1 = p1 as Boolean; (receiver as SelectSubscriptionDevicesViewModel).onUserCheckedChange(p0, p1) }
            15 -> { val p0 = p0 as DeviceCommandViewWrapper; val p1 = p1 as Boolean; (receiver as DeviceControlViewModel).onControlButtonClicked(p0, p1) }
            else -> { val p0 = p0 as LocalDate; val p1 = p1 as LocalDate; (receiver as SelectSubscriptionDevicesBase).setDateRange(p0, p1) }
        }
        // Whatever a handler returns is dropped.
        return Unit
    }
}

/*
 * Runs one of many zero-argument callbacks, with the integer kind choosing which one and target
 * supplying the object it acts on. Each branch first casts target to the type that kind expects,
 * so a mismatched pair throws ClassCastException. Some kinds return a Boolean that is true when a
 * screen's edited state differs from its starting state. The other kinds perform a navigation or
 * view-model action and return Unit.
 */
package app.devicepush

import android.content.Intent
import app.car.info.CarInfoViewModel
import app.device.control.DeviceDataCollector
import app.devicesettings.CoreSettingsBaseViewModel
import app.devicesettings.CoreSettingsSwipeHost
import app.devicesettings.DeviceCoreSettingsCustomViewModel
import app.devicesettings.SwipeDeleteCallback
import app.dialog.BaseViewModelFragment
import app.geozone.push.GeozonePushSettingsViewModel
import app.geozone.settings.GeozoneSettingsViewModel
import app.settings.push.PushNotificationsSetupViewModel
import app.viewmodel.ShareAllDevicesViewModel
import pelmeria.details.SharedDeviceDetailsUiState
import kotlinx.coroutines.flow.update
import ua.branoto.auto.presentation.features.main.events.DeviceEventsFragment
import ua.branoto.auto.presentation.features.settings.AccountSettingsActivity
import ua.branoto.auto.presentation.features.settings.change_email.ChangeEmailFragment
import ua.branoto.auto.presentation.features.settings.share_device.all.ShareAllDevicesFragment
import ua.branoto.auto.presentation.features.settings.share_device.details.SharedDeviceDetailsFragment
import ua.branoto.auto.presentation.features.settings.single_subscription.RenvaRioFragment
import ua.branoto.auto.presentation.features.settings.subscription.individual_select_devices.IndividualSelectSubscriptionDevicesFragment
import ua.branoto.auto.presentation.features.settings.subscription.payment.PaymentPageFragment
import ua.branoto.auto.presentation.features.settings.subscription.select_devices.SelectSubscriptionDevicesFragment
import ua.branoto.auto.presentation.features.settings.widget.WidgetListFragment

// Zero-argument callbacks shared by several screens; [kind] selects the action performed on [target].
class SettingsActionsLambda(val kind: Int, val target: Any?) : U4.ActionCallback {

    /**
     * Any? lets one method return both the Boolean checks and the Unit actions, so callers must
     * know which kind they built.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                target as DevicePushNotificationsSetupViewModel
                // Any one of the three differences counts as unsaved. A non-empty
                // deviceNotifications list alone is enough, even when both settings comparisons
                // match.
                target.savedNotificationsEnabled != target.notificationsEnabled ||
                    target.currentSettings != target.pendingSettings ||
                    target.deviceNotifications.isNotEmpty()
            }
            1 -> {
                target as CoreSettingsBaseViewModel;
                // diffFormData compares the saved items with the pending ones, and an empty diff
                // means nothing was edited.
                !app.device.convert.DeviceDataUtils.diffFormData(target.deviceCoreSettingsManager.currentItems, target.pendingItems, false).isEmpty()
            }
            3 -> {
                target as CoreSettingsSwipeHost
                // Reading value forces the lazy swipeCallback, creating it on first access, and
                // the cast expects a SwipeDeleteCallback.
                val value = (target.swipeCallback as Lazy<*>).value as SwipeDeleteCallback
                q0.s_2(value)
            }
            4 -> {
                target as app.mileage.ui.ChangeMileageViewModel
                target.startValue != target.endValue
            }
            6 -> {
                target as DeviceEventsFragment
                val vm = target.getViewModel()
                val devices = vm.deviceDataCollector as DeviceDataCollector
                // The match is by id against currentDeviceIdentifier. When that identifier is
                // null, or no device matches, no event is posted and the branch still returns
                // Unit.
                val found = devices.devices.firstOrNull { it.id == devices.currentDeviceIdentifier?.id }
                if (found != null) {
                    vm.mainEvents.setValue(Pair(found.id, found.name))
                }
                Unit
            }
            8 -> {
                target as PushNotificationsSetupViewModel
                // Compares the whole current settings object with the saved one, so any changed
                // field reports unsaved changes.
                target.currentSettings != target.savedSettings
            }
            9 -> {
                target as GeozoneSettingsViewModel
                // Uses the same whole-object comparison, here against the settings as they were
                // loaded.
                target.currentSettings != target.loadedSettings
            }
            10 -> {
                target as GeozonePushSettingsViewModel
                // Alarm and sound differences count only while push is currently enabled. For
                // example, if push starts off and stays off, a changed isPushAlarm still yields
                // false. If push is switched on, the result is true whatever the other flags are.
                if (target.currentSettings.isPushEnabled != target.initialSettings.isPushEnabled) true
                else if (target.currentSettings.isPushEnabled && target.currentSettings.isPushAlarm != target.initialSettings.isPushAlarm) true
                else if (target.currentSettings.isPushEnabled && target.currentSettings.isPushSound != target.initialSettings.isPushSound) true
                else false
            }
            11 -> {
                // The empty share list's action: the first share, as on a device's own list.
                target as ShareAllDevicesFragment
                val viewModel = target.viewModelLazy.value as ShareAllDevicesViewModel
                viewModel.onAddUserClick()
                Unit
            }
            12 -> {
                target as SharedDeviceDetailsFragment
                // Closing the shared-device details is left to the view model's goBack.
                target.getViewModel().goBack()
                Unit
            }
            13 -> {
                target as pelmeria.details.SharedDeviceDetailsViewModel
                // Returns the showSettings flag of the current UI state snapshot, so the result
                // can change between calls.
                val value = target.uiStateHolder.state.value
                val showSettings = (value as SharedDeviceDetailsUiState).showSettings
                showSettings
            }
            17 -> {
                target as BaseViewModelFragment<*>
                // Ends the hosting activity, which closes every fragment in it, not just this one.
                target.requireActivity().finish()
            }
            18 -> {
                target as IndividualSelectSubscriptionDevicesFragment
                // Pops the back stack to the same destination id as kind 20, passing inclusive
                // false so that destination is kept.
                T1.c.g(target).popBackStack(2131361918, false)
                Unit
            }
            19 -> {
                target as PaymentPageFragment
                // The payment page closes through its view model, not by popping navigation
                // directly.
                target.getViewModel().close()
                Unit
            }
            20 -> {
                target as SelectSubscriptionDevicesFragment
                T1.c.g(target).popBackStack(2131361918, false)
                Unit
            }
            25 -> {
                target as app.settings.theme.ThemeSettingsViewModel
                val selectedTheme = target.selectedTheme
                // A null selection counts as unchanged, so a change is reported only when a theme
                // is chosen and it differs from initialTheme.
                selectedTheme != null && selectedTheme != target.initialTheme
            }
            26 -> {
                target as WidgetListFragment
                val requireContext = target.requireContext()
                val title = target.getString(ua.branoto.auto.R.string.menu_widget_how_add_to_screen_android_version_more)
                // Opens AccountSettingsActivity with navigation 5, a help url and the localized
                // title, so that activity decides which screen shows the page.
                val intent = Intent(requireContext, AccountSettingsActivity::class.java)
                    .putExtra("navigation", 5)
                    .putExtra("url", "https://support.google.com/android/answer/9450271?hl=uk#zippy=%2C%D1%8F%D0%BA-%D1%80%D0%BE%D0%B7%D0%BC%D1%96%D1%81%D1%82%D0%B8%D1%82%D0%B8-%D0%B2%D1%96%D0%B4%D0%B6%D0%B5%D1%82-%D0%B0%D0%B1%D0%BE-%D0%B7%D0%BC%D1%96%D0%BD%D0%B8%D1%82%D0%B8-%D0%B9%D0%BE%D0%B3%D0%BE-%D1%80%D0%BE%D0%B7%D0%BC%D1%96%D1%80")
                    .putExtra("title", title)
                // The activity is started from the fragment's context, and requireContext throws
                // if the fragment is not attached.
                requireContext.startActivity(intent)
                Unit
            }
            else -> {
                // Every kind not listed above ends up here, so the target must be a
                // ChangeEmailFragment or the cast throws.
                target as ChangeEmailFragment
                val viewModel = target.getViewModel()
                // Sets validEmail to true before calling submitEmail, so the submission goes ahead
                // with the email treated as valid.
                viewModel.validEmail = true
                viewModel.submitEmail()
                Unit
            }
        }
    }
}

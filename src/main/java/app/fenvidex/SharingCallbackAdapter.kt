/*
 * Routes one callback value to one of 29 handlers, chosen by the integer type fixed at
 * construction. The function-reference receiver is the object each handler acts on. Every branch
 * casts both the receiver and the value to the types that branch expects, so a mismatch throws
 * ClassCastException. The branches fall into three groups. Some forward the value to a store or
 * view-model method. Some navigate or post a result from a fragment. The rest build a dialog, a
 * picker or a banner. Most branches that take a nullable value do nothing on null; branches 5, 6
 * and 19 pass it on.
 */
package app.fenvidex

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.common.DialogFactory
import app.coroutines.steps.EmptyModel
import app.device.SharingUserDeviceSettingsModel
import app.device.commands.ErrorWithCause
import app.device.event.DeviceEvent
import app.device.state.DeviceUserViewState
import app.device.users.DeviceUsersBaseFragment
import app.device.users.DeviceUsersViewModel
import app.device.users.EmptyUsers
import app.device.users.UsersLoaded
import pelmeria.nav.TranslationStore as SharedUsersViewModel
import app.dialog.NoOpClickListener
import app.geozone.settings.GeozoneSettingsToPushAction
import alvivan.DcsChangeDataDialogListener as FragmentClickListener
import app.navigation.NavUtils
import app.sharedevice.nav.LoadingState
import app.sharedevice.nav.ShareDeviceDataViewModel
import app.sharedevice.nav.ShareDeviceToTimeAction
import app.ui.bindings.TextInputFormBinding
import app.ui.extensions.gone
import app.ui.extensions.visible
import app.ui2.BannerFactory
import phone.PhoneNumberUtils as PhoneFormatter
import app.viewmodel.ShareAllDevicesViewModel
import pelmeria.details.ShareDeviceTimeAction
import pelmeria.details.SharedDeviceDetailsDialogClickListener
import pelmeria.details.SharedDeviceDetailsToSharingChangeNameAction
import pelmeria.details.ShareSmsCodeAction as SharedDeviceDetailsToUserShareAction
import pelmeria.details.SharedDeviceDetailsUiState
import pelmeria.details.SharedDeviceDetailsViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import mapsettings.nav.MapSettingsToTrackSettingsAction
import track.settings.SettingsApplyListener
import track.settings.SpeedPickerModel
import track.settings.SpeedValueListener
import track.settings.TimePickerModel
import ua.branoto.auto.domain.model.response.device.GeozoneSettingsModel
import ua.branoto.auto.presentation.features.main.map.geozone.settings.GeozoneSettingsFragment
import ua.branoto.auto.presentation.features.main.map.geozone.settings.push.GeoPushNavigationModel
import ua.branoto.auto.presentation.features.main.map.geozone.settings.push.GeozonePushNotificationsFragment
import ua.branoto.auto.presentation.features.main.map.geozone.settings.push.GeozonePushSettingsReturnNavigationModel
import ua.branoto.auto.presentation.features.main.map.settings.MapSettingsFragment
import ua.branoto.auto.presentation.features.main.map.settings.track.TrackSettingsFragment
import ua.branoto.auto.presentation.features.main.map.settings.track.TrackSettingsNavigationModel
import ua.branoto.auto.presentation.features.main.settings.SettingsFragment
import ua.branoto.auto.presentation.features.model.DeviceDataModel
import ua.branoto.auto.presentation.features.model.device.DeviceUserShareModel
import ua.branoto.auto.presentation.features.model.device.ShareDeviceDataModel
import ua.branoto.auto.presentation.features.model.device.SharedDeviceDetailsUserModel
import ua.branoto.auto.presentation.features.settings.share_device.SharingMode
import ua.branoto.auto.presentation.features.settings.share_device.all.ShareAllDevicesFragment
import ua.branoto.auto.presentation.features.settings.share_device.change_name.SharingChangeNameFragment
import ua.branoto.auto.presentation.features.settings.share_device.data.ShareDeviceDataFragment
import ua.branoto.auto.presentation.features.settings.share_device.details.SharedDeviceDetailsFragment

// Bound function reference; [type] selects which target member is invoked on the receiver.
internal class SharingCallbackAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val type: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(value: Any?) {
        // Any type outside 0 to 28, negative values included, falls to the else branch, which
        // shows a banner on SettingsFragment.
        when (type) {
            0 -> (receiver as AlertStore).handleFailure(value as DeviceEvent)
            1 -> {
                val model = value as GeoPushNavigationModel?
                val fragment = receiver as GeozoneSettingsFragment
                if (model != null) {
                    // Navigates only when a model arrived; a null model leaves the screen as it
                    // is.
                    NavUtils.navigateSafe(fragment.findNavController(), GeozoneSettingsToPushAction(model))
                }
            }
            2 -> {
                val name = value as String?
                val fragment = receiver as GeozoneSettingsFragment
                if (name != null) {
                    val builder = DialogFactory.create(fragment.requireContext())
                    // The dialog title is a formatted string with the geozone name inserted.
                    builder.setTitle(fragment.requireContext().getString(2132017730, name))
                    val context = fragment.requireContext()
                    val confirmText = context.getString(2132017729)
                    val color = context.getColor(2131099791)
                    val span = ForegroundColorSpan(color)
                    val spannable = SpannableStringBuilder(confirmText)
                    // The span runs from 0 to the full text length, so the whole positive-button
                    // label is drawn in the colour read above.
                    spannable.setSpan(span, 0, confirmText.length, 33)
                    // The positive choice calls back into the same fragment through the listener
                    // built with 1. Branch 8 builds the same listener class with 2.
                    builder.setPositiveButton(spannable, FragmentClickListener(1, fragment))
                    builder.setNegativeButton(2132017370, NoOpClickListener(0))
                    builder.show()
                }
            }
            3 -> {
                val model = value as GeozoneSettingsModel
                val fragment = receiver as GeozoneSettingsFragment
                val bundle = Bundle()
                // The same "geozone_settings" string is both the bundle entry key and the result
                // key passed to setResult.
                bundle.putParcelable("geozone_settings", model)
                NavUtils.setResult(fragment, "geozone_settings", bundle)
            }
            4 -> (receiver as DeviceUsersViewModel).onUserClick(value as DeviceUserViewState)
            5 -> (receiver as DeviceUsersBaseFragment).navigateToShareDevicePhone(value as ShareDeviceDataModel?)
            6 -> (receiver as DeviceUsersBaseFragment).navigateToSharedDeviceUser(value as SharedDeviceDetailsUserModel?)
            7 -> {
                val model = value as GeozonePushSettingsReturnNavigationModel
                val fragment = receiver as GeozonePushNotificationsFragment
                val bundle = Bundle()
                // Unlike branch 3, this result is returned without a separate request key, through
                // returnResult.
                bundle.putParcelable("geozone_push_settings", model)
                NavUtils.returnResult(fragment, bundle)
            }
            8 -> {
                val items = value as List<String>?
                val fragment = receiver as ShareAllDevicesFragment
                if (items != null) {
                    val builder = DialogFactory.create(fragment.requireContext())
                    builder.setTitle(2132018140)
                    // Each list string becomes one dialog row. Taps go to the fragment listener
                    // built with 2.
                    builder.setItems(items.toTypedArray(), FragmentClickListener(2, fragment))
                    builder.show()
                }
            }
            9 -> (receiver as ShareAllDevicesViewModel).handleFailure(value as DeviceEvent)
            10 -> {
                val devices = value as List<DeviceDataModel>
                (receiver as ShareAllDevicesViewModel).devices.addAll(devices.filter { it.isOwner })
            }
            11 -> {
                val name = value as String
                val fragment = receiver as SharingChangeNameFragment
                val bundle = Bundle()
                bundle.putString("name", name)
                // The name is posted under the "name" key before the screen pops itself off the
                // back stack.
                NavUtils.setResult(fragment, "name", bundle)
                fragment.findNavController().popBackStack()
            }
            12 -> {
                // Writes the incoming name into the form's name field through the fragment's
                // binding.
                val name = value as String
                ((receiver as SharingChangeNameFragment).binding as TextInputFormBinding).etName.setText(name)
            }
            13 -> {
                val model = value as TrackSettingsNavigationModel?
                val fragment = receiver as MapSettingsFragment
                if (model != null) {
                    NavUtils.navigateSafe(fragment.findNavController(), MapSettingsToTrackSettingsAction(model))
                }
            }
            14 -> (receiver as SharedUsersViewModel).handleFailure(value as DeviceEvent)
            // The device's users arrived: see TranslationStore.handleDeviceUsers (empty state
            // with the device name, or the users with one add-user row per free slot).
            15 -> (receiver as SharedUsersViewModel).handleDeviceUsers(value as List<*>)
            16 -> {
                val model = value as TimePickerModel?
                val fragment = receiver as TrackSettingsFragment
                if (model != null) {
                    // setHoursMode receives the same flag that controls the hours picker's
                    // visibility below.
                    val showHours = model.showHours
                    fragment.setHoursMode(showHours)
                    val totalMinutes = model.minutes
                    // Example: 135 minutes gives hours 2, and the minutes picker is set to 135 -
                    // 120 = 15.
                    val hours = totalMinutes / 60
                    val binding = fragment.binding
                    binding.titleText.setText(model.title)
                    // Switches the shared picker area to time mode: the speed picker is hidden and
                    // the minutes picker and container are shown.
                    binding.speedPicker.gone()
                    binding.minutesPicker.visible()
                    binding.containerNumberPicker.visible()
                    binding.hoursPicker.visibility = if (showHours) View.VISIBLE else View.GONE
                    binding.hoursPicker.value = hours
                    binding.minutesPicker.value = totalMinutes - hours * 60
                    // Apply goes through the same listener class that branch 17 builds with 0;
                    // here it is built with 1.
                    binding.applyButton.setOnClickListener(SettingsApplyListener(fragment, binding, 1))
                }
            }
            17 -> {
                val model = value as SpeedPickerModel?
                val fragment = receiver as TrackSettingsFragment
                if (model != null) {
                    val speedPicker = fragment.binding.speedPicker
                    val range = model.range
                    val max = range.max
                    val min = model.min
                    val step = fragment.speedStep
                    // Example: min 10, max 50, step 10 gives 40 / 10 + 1 = 5 entries, labelled
                    // with 10, 20, 30, 40 and 50. A step of 0 makes this division fail.
                    val count = (max - min) / step + 1
                    val labels = ArrayList<String>()
                    for (index in 0 until count) {
                        // Each label is the range's format resource filled with index * step +
                        // min.
                        labels.add(fragment.getString(range.valueFormat, index * step + min))
                    }
                    // Old labels are cleared before the new min and max are set, so the previous
                    // array never has to fit the changed range. The new labels are applied only
                    // after the range and value.
                    speedPicker.displayedValues = null
                    speedPicker.minValue = 0
                    speedPicker.maxValue = labels.size - 1
                    // The current speed is turned into a picker index. Example: current 30 with
                    // min 10 and step 10 selects index 2.
                    speedPicker.value = (model.current - min) / step
                    speedPicker.displayedValues = labels.toTypedArray()
                    // The listener gets min so it can map a picked index back to a speed.
                    speedPicker.setOnValueChangedListener(SpeedValueListener(fragment, min))
                    val binding = fragment.binding
                    binding.titleText.setText(range.title)
                    binding.containerNumberPicker.visible()
                    binding.speedPicker.visible()
                    binding.minutesPicker.gone()
                    binding.hoursPicker.gone()
                    binding.applyButton.setOnClickListener(SettingsApplyListener(fragment, binding, 0))
                }
            }
            18 -> {
                val model = value as ShareDeviceDataModel?
                val fragment = receiver as ShareDeviceDataFragment
                if (model != null) {
                    // Navigation from this screen always uses SharingMode.NORMAL.
                    val mode = SharingMode.NORMAL
                    NavUtils.navigateSafe(fragment.findNavController(), ShareDeviceToTimeAction(model, mode))
                }
            }
            19 -> {
                val event = value as DeviceEvent?
                val viewModel = receiver as ShareDeviceDataViewModel
                // Only an ErrorWithCause replaces shareSettings, with its cause. Other events and
                // null leave shareSettings unchanged, and validateInput runs in every case.
                if (event is ErrorWithCause) {
                    viewModel.shareSettings = event.cause
                }
                viewModel.validateInput()
            }
            20 -> {
                // The cast only checks that the value is an EmptyModel; the value is not used
                // further.
                value as EmptyModel
                val viewModel = receiver as ShareDeviceDataViewModel
                viewModel.shareSettings = null
                // The state is replaced outright with a loading state rather than copied from the
                // current one.
                viewModel.stateFlow.value = LoadingState(true)
            }
            21 -> {
                val pair = value as Pair<*, *>?
                val fragment = receiver as SharedDeviceDetailsFragment
                if (pair != null) {
                    val builder = DialogFactory.create(fragment.requireContext())
                    builder.setTitle(2132018245)
                    // The message is a formatted string with the pair's first and second values
                    // inserted in that order.
                    builder.setMessage(fragment.getString(2132018244, pair.first, pair.second))
                    // Confirmation is handled by the fragment's dialog listener built with 1.
                    builder.setPositiveButton(2132018242, SharedDeviceDetailsDialogClickListener(fragment, 1))
                    builder.setNegativeButton(2132018243, NoOpClickListener(0))
                    builder.show()
                }
            }
            22 -> {
                val model = value as DeviceUserShareModel?
                val fragment = receiver as SharedDeviceDetailsFragment
                if (model != null) {
                    NavUtils.navigateSafe(fragment.findNavController(), SharedDeviceDetailsToUserShareAction(model))
                }
            }
            23 -> {
                val pair = value as Pair<*, *>?
                val fragment = receiver as SharedDeviceDetailsFragment
                if (pair != null) {
                    // The pair carries the mode first and the model second, while
                    // ShareDeviceTimeAction takes them in the opposite order.
                    val model = pair.second as ShareDeviceDataModel
                    val mode = pair.first as SharingMode
                    NavUtils.navigateSafe(fragment.findNavController(), ShareDeviceTimeAction(model, mode))
                }
            }
            24 -> {
                val name = value as String?
                val fragment = receiver as SharedDeviceDetailsFragment
                if (name != null) {
                    NavUtils.navigateSafe(
                        fragment.findNavController(),
                        SharedDeviceDetailsToSharingChangeNameAction(name)
                    )
                }
            }
            25 -> {
                // The Unit value carries no data; the cast only checks its type.
                value as Unit
                val fragment = receiver as SharedDeviceDetailsFragment
                // popBackStack with inclusive false returns false when that destination is not on
                // the back stack. Only then is the second destination tried.
                if (!fragment.findNavController().popBackStack(2131362933, false)) {
                    fragment.findNavController().popBackStack(2131362931, false)
                }
            }
            // Branches 14, 26 and 28 all route failure events to the receiver's handleFailure.
            26 -> (receiver as SharedDeviceDetailsViewModel).handleFailure(value as DeviceEvent)
            // The loaded access settings: kept as the saved state and shown (see
            // SharedDeviceDetailsViewModel.handleDetails).
            27 -> (receiver as SharedDeviceDetailsViewModel).handleDetails(value as SharingUserDeviceSettingsModel)
            28 -> (receiver as SharedDeviceDetailsViewModel).handleFailure(value as DeviceEvent)
            else -> {
                // A null amount shows nothing. Otherwise the amount is inserted into the banner
                // text.
                val amount = value as String?
                val fragment = receiver as SettingsFragment
                if (amount != null) {
                    val root = fragment.binding.root
                    val message = fragment.getString(2132018112, amount)
                    // The banner is attached to the fragment's root view and gets its
                    // lifecycleScope. Its icon and tint are set after it is created.
                    val banner = BannerFactory.make(root, message, fragment.lifecycleScope)
                    banner.setIcon(2131231520)
                    banner.setTint(2131100468)
                }
            }
        }
    }
}

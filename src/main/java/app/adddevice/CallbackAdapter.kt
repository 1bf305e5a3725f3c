/*
 * Routes each callback to one of many handlers chosen by callbackIndex, so one function-reference
 * class can stand in for many screen and view-model callbacks. On each call, invoke casts the
 * stored receiver to the fragment, activity or view model that the branch expects, and casts p1 to
 * that branch's payload type. Most branches return Unit. Branch 4 returns the Boolean from the
 * link attempt, and the failure branches return whatever the receiver's failure handler returns.
 * The index, receiver type and payload type must agree, because any mismatch throws
 * ClassCastException at the cast.
 */
package app.adddevice

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.accountphone.AccountPhoneViewModel
import app.accountphone.ActionToEmailSmsCode
import app.account.phone.ChangeAccountPhoneViewModel
import app.account.phone.ChangePhoneSmsCodeAction
import app.account.phone.submitNewNumber
import app.coroutines.steps.EmptyResult
import app.device.DeviceInfo
import app.device.DeviceState
import app.dialog.BaseViewModel as DeviceStateViewModelHolder
import app.device2.ActionAllCommandsFragmentToBrabeNiaFragment as ActionToBrabeNiaFragment
import app.device2.DeviceViewModel
import app.device2.DialogClickListener
import app.devicesettings.SettingsDialogClickListener
import app.dialog.NoOpClickListener
import app.ui2.BannerFactory
import devicecommands.DeviceCommandViewWrapper
import app.ui.dialogs.showSwitchDialog
import app.net.tls.UiCompatUtils.buildCornerItems
import app.device.SelectableItem as AddDeviceItem
import app.ui.widget.ActionWidgetListToWidgetSettings
import app.ui.widget.WidgetListViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder as createDialogBuilder
import app.navigation.navigateSafe
import app.util.toUiModel
import app.util.AppHelpers.openExternalUrl as tryOpenLink
import app.widgetdata.WidgetSelectDataViewModel
import kotlinx.coroutines.launch
import app.device.commands.Failure
import ua.branoto.auto.presentation.features.agreement.SignAgreementActivity
import ua.branoto.auto.presentation.features.all_commands.AllCommandsFragment
import ua.branoto.auto.presentation.features.model.DeviceDataModel
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel
import ua.branoto.auto.presentation.features.settings.account_phone_number.AccountPhoneNumberFragment
import ua.branoto.auto.presentation.features.settings.account_phone_number.change.ChangeAccountPhoneFragment
import ua.branoto.auto.presentation.features.settings.change_email.ConfirmEmailModel
import ua.branoto.auto.presentation.features.settings.widget.WidgetListFragment
import kotlin.jvm.internal.FunctionReference

/**
 * The first six parameters go unchanged to FunctionReference. Only callbackIndex decides the
 * behaviour of invoke, and it is fixed when the object is built.
 */
class CallbackAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val callbackIndex: Int
) : FunctionReference(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * p1 is the single argument of the callback. Indexes 0 to 28 each have their own branch, and
     * any other value falls through to the final branch.
     */
    override fun invoke(p1: Any?): Any? = when (callbackIndex) {
        // Replaces the whole list state each time: the raw items pass through buildCornerItems and
        // are published inside a new AddDeviceListUi with false as its second argument.
        0 -> {
            (receiver as AddDeviceViewModel).listUi.value = AddDeviceListUi(buildCornerItems(p1 as List<AddDeviceItem>), false)
            Unit
        }
        1 -> {
            val widgetId = p1 as Int?
            val fragment = receiver as WidgetListFragment
            // A null widget id is ignored, so clearing the event value does not trigger
            // navigation.
            if (widgetId != null) {
                fragment.findNavController().navigateSafe(ActionWidgetListToWidgetSettings(widgetId))
            }
            Unit
        }
        // Failure branches hand the Failure to the receiver's own handler and return its result
        // unchanged.
        2 -> (receiver as WidgetListViewModel).handleFailure2(p1 as Failure)
        3 -> {
            val list = p1 as List<DeviceDataModel>
            receiver as WidgetListViewModel
            // The filtered result is not used
            list.filter { it.type == 1 }
            Unit
        }
        4 -> {
            val link = p1 as String
            val activity = receiver as SignAgreementActivity
            // The Boolean from tryOpenLink is both the gate and the return value of this branch.
            // The fixed page is loaded into the activity only when opening the link succeeded.
            val opened = tryOpenLink(activity, link)
            if (opened) {
                activity.loadUrlWithTitle("https://company.example/user-agreement/?webview=true", 2132017965)
            }
            opened
        }
        5 -> {
            ((receiver as AccountPhoneNumberFragment).binding as databinding.AccountPhoneNumberBinding).phoneText.setText(p1 as String)
            Unit
        }
        6 -> {
            val hasPhone = p1 as Boolean
            // hasPhone decides which controls appear: true shows only warningView, and false shows
            // only the two buttons, so the warning and the buttons are never visible together.
            val binding = (receiver as AccountPhoneNumberFragment).binding as databinding.AccountPhoneNumberBinding
            binding.button.isVisible = !hasPhone
            binding.secondButton.isVisible = !hasPhone
            binding.warningView.isVisible = hasPhone
            Unit
        }
        7 -> {
            val model = p1 as ConfirmEmailModel?
            val fragment = receiver as AccountPhoneNumberFragment
            // A null model means no pending confirmation, so nothing happens.
            if (model != null) {
                fragment.findNavController().navigateSafe(ActionToEmailSmsCode(model))
            }
            Unit
        }
        8 -> (receiver as AccountPhoneViewModel).handleFailure(p1 as Failure)
        9 -> {
            // The cast only checks the payload type, and its content is not used. Any success here
            // emits a confirmation model built from the user's email and then sets mutableDone to
            // false.
            p1 as EmptyResult
            val viewModel = receiver as AccountPhoneViewModel
            val model = ConfirmEmailModel(viewModel.user.email, 1)
            viewModel.emailEvent.value = model
            viewModel.mutableDone.value = false
            Unit
        }
        10 -> (receiver as WidgetSelectDataViewModel).handleFailure2(p1 as Failure)
        11 -> {
            val list = p1 as List<DeviceDataModel>
            val viewModel = receiver as WidgetSelectDataViewModel
            // Looks up the stored widget whose widgetId matches the view model's. If none matches,
            // the view model is left unchanged.
            val savedWidget = viewModel.widgetStorage.getSavedWidgets().list
                .firstOrNull { it.widgetId == viewModel.widgetId }
            if (savedWidget != null) {
                // savedWidget is assigned before the device lookup, so it is updated even when the
                // matching device is missing from the list.
                viewModel.savedWidget = savedWidget
                // The !! reads the value assigned non-null on the line above.
                val device = list.firstOrNull { it.id == viewModel.savedWidget!!.deviceId }
                if (device != null) {
                    viewModel.device = device
                    // Runs only when both the widget and its device are found. Because it uses
                    // viewModelScope, the load is cancelled when the view model is cleared.
                    viewModel.viewModelScope.launch { viewModel.loadDeviceIdentifier() }
                }
            }
            Unit
        }
        12 -> {
            (receiver as DeviceViewModel).onSmsClick(p1 as DeviceCommandViewWrapper)
            Unit
        }
        13 -> {
            val duration = p1 as Long?
            val fragment = receiver as AllCommandsFragment
            if (duration != null) {
                // From API 31 the vibrator comes from VibratorManager.defaultVibrator, and older
                // versions get the Vibrator service directly. The duration is in milliseconds.
                val vibrator = if (Build.VERSION.SDK_INT >= 31) {
                    (fragment.requireContext().getSystemService("vibrator_manager") as VibratorManager).defaultVibrator
                } else {
                    fragment.requireContext().getSystemService("vibrator") as Vibrator
                }
                vibrator.vibrate(duration)
            }
            Unit
        }
        14 -> {
            val value = p1 as String?
            val fragment = receiver as AllCommandsFragment
            if (value != null) {
                // The message is the formatted string with value inserted. Each button passes the
                // fragment and its own code to DialogClickListener.
                val builder = createDialogBuilder(fragment.requireContext())
                builder.setMessage(fragment.getString(2132017448, value))
                builder.setPositiveButton(2132018437, DialogClickListener(fragment, 1))
                builder.setNegativeButton(2132017948, DialogClickListener(fragment, 2))
                builder.show()
            }
            Unit
        }
        15 -> {
            val model = p1 as DeviceIdentifierModel?
            val fragment = receiver as AllCommandsFragment
            if (model != null) {
                // Navigation runs only for a non-null model.
                fragment.findNavController().navigateSafe(ActionToBrabeNiaFragment(model))
            }
            Unit
        }
        16 -> {
            val phone = p1 as String?
            val fragment = receiver as AllCommandsFragment
            if (phone != null) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call. Uri.fromParts encodes the number, so characters such as '#' are not read
                // as a URI fragment.
                fragment.startActivity(Intent("android.intent.action.DIAL", Uri.fromParts("tel", phone, null)))
            }
            Unit
        }
        17 -> {
            val message = p1 as String?
            val fragment = receiver as AllCommandsFragment
            if (message != null) {
                val root = fragment.binding.root
                // The banner is anchored to the fragment's root view and tied to its
                // lifecycleScope.
                val banner = BannerFactory.make(root, message, fragment.lifecycleScope)
                banner.setIcon(2131231520)
                banner.setTint(2131100468)
            }
            Unit
        }
        18 -> {
            val pair = p1 as Pair<*, *>?
            val fragment = receiver as AllCommandsFragment
            if (pair != null) {
                val context = fragment.requireContext()
                // The phone part may be null, but the body must be a non-null String, or the cast
                // throws.
                val phone = pair.first as String?
                val smsBody = pair.second as String
                val intent = Intent("android.intent.action.VIEW", Uri.fromParts("sms", phone, null))
                // The sms_body extra fills in the message text in the SMS app. The activity is
                // started from the context rather than from the fragment.
                intent.putExtra("sms_body", smsBody)
                context.startActivity(intent)
            }
            Unit
        }
        19 -> {
            val value = p1 as Boolean?
            val fragment = receiver as AllCommandsFragment
            if (value != null) {
                val builder = createDialogBuilder(fragment.requireContext())
                val context = fragment.requireContext()
                val string = context.getString(2132017616)
                val span = ForegroundColorSpan(context.getColor(2131099791))
                val message = SpannableStringBuilder(string)
                // The colour span covers the whole message, from 0 to its length.
                message.setSpan(span, 0, string.length, 33)
                builder.setMessage(message)
                // Only the positive button carries value, through SettingsDialogClickListener. The
                // neutral button's listener does nothing.
                builder.setPositiveButton(2132017615, SettingsDialogClickListener(fragment, 4, value))
                builder.setNegativeButton(2132017631, DialogClickListener(fragment, 0))
                builder.setNeutralButton(2132017370, NoOpClickListener(0))
                builder.show()
            }
            Unit
        }
        20 -> {
            val pair = p1 as Pair<*, *>?
            val fragment = receiver as AllCommandsFragment
            if (pair != null) {
                // Both halves of the pair may be null and are passed on as they are, together with
                // the fragment's view model.
                showSwitchDialog(pair.first as Boolean?, pair.second as Boolean?, fragment.getViewModel(), fragment)
            }
            Unit
        }
        21 -> (receiver as DeviceViewModel).handleFailure2(p1 as Failure)
        22 -> (receiver as DeviceViewModel).handleFailure2(p1 as Failure)
        23 -> {
            val state = p1 as DeviceState
            val viewModel = receiver as DeviceViewModel
            // Only a DeviceInfo state carries info. Any other state, or a null info, leaves
            // deviceInfo and the UI flow untouched.
            val info = (state as? DeviceInfo)?.info
            if (info != null) {
                // deviceInfo is stored before the UI model is emitted, so an observer that reacts
                // to the emission already sees the new value.
                viewModel.deviceInfo = info
                viewModel.deviceInfoUi.tryEmit(toUiModel(info))
            }
            Unit
        }
        24 -> (receiver as DeviceViewModel).handleFailure2(p1 as Failure)
        25 -> (receiver as DeviceViewModel).handleFailure2(p1 as Failure)
        26 -> {
            val phone = p1 as String?
            val fragment = receiver as ChangeAccountPhoneFragment
            // A null phone number skips navigation to the SMS-code screen.
            if (phone != null) {
                fragment.findNavController().navigateSafe(ChangePhoneSmsCodeAction(phone))
            }
            Unit
        }
        27 -> (receiver as ChangeAccountPhoneViewModel).handleFailure(p1 as Failure)
        28 -> {
            p1 as EmptyResult
            val viewModel = receiver as ChangeAccountPhoneViewModel
            // The submission is launched in viewModelScope, and the callback returns Unit without
            // waiting for it to finish.
            viewModel.viewModelScope.launch { viewModel.submitNewNumber() }
            Unit
        }
        else -> (receiver as DeviceStateViewModelHolder).handleFailure2(p1 as Failure)
    }
}

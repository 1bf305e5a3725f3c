/*
 * Routes single-argument callbacks, such as observed values or events, to several screens,
 * choosing the action by a fixed case number so that one function-reference class can serve many
 * observers. Each instance binds one receiver (an activity, fragment or view model) and one
 * caseIndex. invoke casts the receiver and the argument to the types that case expects, then
 * updates views, starts activities, navigates or posts fragment results. The casts are only
 * checked at call time, so pairing a caseIndex with the wrong receiver or argument type throws
 * ClassCastException. Every branch returns Unit.
 */
package devicesettings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import app.car.info.CarInfoToAllCommandsDirections
import app.car.info.CarInfoViewModel
import app.device.command.DeviceMainCommand
import app.device.convert.BackPressedUtils
import app.auth.login.DeviceCodeFragment
import app.auth.login.DeviceCodeViewModel
import app.devices.state.DeviceInfoViewModel
import app.device.state.DeviceTabModel
import app.dialog2.BottomSelectDialog
import app.dialog2.CenterSelectDialogModel
import app.device.event.DeviceEvent
import kotlin.jvm.internal.FunctionReferenceImpl
import app.mileage.ui.ChangeMileageViewModel
import navutils.NavUtils
import phone.PhoneNumberUtils
import app.coroutines.steps.EmptyModel
import app.subscription.ui.ExpiredSubscriptionViewModel
import app.model.UserDataModel
import app.model.UserSettingsModel

import bindings.ExpiredSubscriptionBinding
import app.ui.bindings.SelectionInputBinding
import app.ui.bindings.DeviceCodeDialogBinding
import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.auth.error.LoginErrorActivity
import ua.branoto.auto.presentation.features.auth.route.RouteActivity
import ua.branoto.auto.presentation.features.auth.update.AppUpdateActivity
import ua.branoto.auto.presentation.features.expired.ExpiredSubscriptionFragment
import ua.branoto.auto.presentation.features.main.MainActivity
import ua.branoto.auto.presentation.features.main.car.CarInfoFragment
import ua.branoto.auto.presentation.features.model.DeviceDataModel
import ua.branoto.auto.presentation.features.model.DeviceNavigationModel
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel
import ua.branoto.auto.presentation.features.settings.device_settings.DeviceCoreSettingsNavigationModel
import ua.branoto.auto.presentation.features.settings.device_settings.warning.DeviceCoreSettingsWarningFragment
import ua.branoto.auto.presentation.features.settings.double_codes.delete_data.CodesDeleteDataFragment
import ua.branoto.auto.presentation.features.settings.edit_mileage.ChangeMileageActionFragment

// Bound function reference; caseIndex selects which receiver method the call is forwarded to.
class CallbackDispatcher (
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val caseIndex: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * Any caseIndex without its own branch falls to the else branch, which expects a
     * CarInfoFragment receiver and a Boolean argument.
     */
    override fun invoke(argument: Any?): Any? {
        when (caseIndex) {
            1 -> {
                // A null event is ignored. A non-null one opens the login error screen, carrying
                // over the device id and the forgot-password flag from this activity's own launch
                // intent.
                val deviceEvent = argument as DeviceEvent?
                val routeActivity = receiver as RouteActivity
                if (deviceEvent != null) {
                    val deviceId = routeActivity.intent.extras?.getString("device_id")
                    // When the intent has no extras the flag defaults to false, and a missing key
                    // also reads as false.
                    val forgotPassword = routeActivity.intent.extras?.getBoolean("forgot_password") ?: false
                    routeActivity.startActivity(
                        Intent(routeActivity, LoginErrorActivity::class.java)
                            .putExtra("device_id", deviceId)
                            .putExtra("forgot_password", forgotPassword),
                    )
                }
            }

            2 -> {
                val userData = argument as UserDataModel
                val codeFragment = receiver as DeviceCodeFragment
                val phone = userData.phone
                val email = userData.email
                // Each label is rewritten only when its own contact is present; otherwise the
                // existing text is left as is.
                if (!phone.isNullOrBlank() || !email.isNullOrBlank()) {
                    // Each format string receives the contact as its single argument.
                    val binding = codeFragment.binding as DeviceCodeDialogBinding
                    if (!phone.isNullOrBlank()) binding.tvPhone.text = String.format(codeFragment.getString(2132018009), phone)
                    if (!email.isNullOrBlank()) binding.tvEmail.text = String.format(codeFragment.getString(2132018005), email)
                }
            }

            3 -> {
                // The remaining time may arrive as any Number and is widened to Long, with 0
                // meaning the countdown has ended. For example, 42 shows the timer formatted with
                // 42 and keeps resend disabled, while 0 hides the timer and enables resend.
                val remaining = (argument as Number).toLong()
                val codeFragment = receiver as DeviceCodeFragment
                val canResend = remaining == 0L
                val binding = codeFragment.binding as DeviceCodeDialogBinding
                binding.tvTimer.visibility = if (!canResend) View.VISIBLE else View.GONE
                binding.tvTimer.text = codeFragment.getString(2132018291, remaining)
                binding.btnResend.isEnabled = canResend
                // The surrounding layout follows the button's state, so it is neither focusable
                // nor clickable while the countdown runs.
                binding.resendLayout.isFocusable = canResend
                binding.resendLayout.isClickable = canResend
            }

            6 -> {
                val isResultOk = argument as Boolean
                val deleteFragment = receiver as CodesDeleteDataFragment
                // The result is posted under the key "data_delete", with "is_result_ok" set,
                // before the screen closes. A listener registered for that key therefore receives
                // it whether the outcome is true or false.
                val bundle = Bundle()
                bundle.putBoolean("is_result_ok", isResultOk)
                NavUtils.setFragmentResult(deleteFragment, "data_delete", bundle)
                deleteFragment.close()
            }

            7 -> {
                val isActive = argument as Boolean
                val binding = (receiver as ExpiredSubscriptionFragment).binding as ExpiredSubscriptionBinding
                // The message text and the pay (continue) button visibility both follow the same flag.
                binding.messageText.setText(if (isActive) 2132017603 else 2132017605)
                binding.btnContinue.visibility = if (isActive) View.VISIBLE else View.GONE
            }

            // Failures go straight to the view model. The argument must be a non-null DeviceEvent,
            // or the cast throws.
            8 -> (receiver as ExpiredSubscriptionViewModel).handleFailure(argument as DeviceEvent)
            11 -> {
                val isConfirmed = argument as Boolean
                val mainActivity = receiver as MainActivity
                // Navigation happens only on true. False leaves the current destination unchanged.
                if (isConfirmed) {
                    NavUtils.navigateSafe(
                        mainActivity.findNavController(2131362713),
                        ActionOnlyNavDirections(2131362005),
                    )
                }
            }

            // The mileage must arrive as a non-null Long and is written as decimal text, so 120500
            // becomes "120500".
            12 -> ((receiver as ChangeMileageActionFragment).binding as SelectionInputBinding).inputField.setText((argument as Long).toString())
            13 -> {
                // The saved mileage goes back to the screen that opened this one.
                NavUtils.setNavigationResult(receiver as ChangeMileageActionFragment, bundleOf("is_result_ok" to true))
                NavUtils.navigateUp(receiver as ChangeMileageActionFragment)
            }
            19 -> {
                val phone = argument as String?
                val carInfoFragment = receiver as CarInfoFragment
                // A null number does nothing. Otherwise ACTION_DIAL with a tel: URI opens the
                // dialer with the number filled in, without placing the call.
                if (phone != null) {
                    carInfoFragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phone, null)))
                }
            }

            20 -> {
                val deviceModel = argument as DeviceIdentifierModel?
                val carInfoFragment = receiver as CarInfoFragment
                // A null model means there is no device, so no navigation takes place.
                if (deviceModel != null) {
                    NavUtils.navigateSafe(
                        carInfoFragment.findNavController(),
                        CarInfoToAllCommandsDirections(deviceModel, false, false),
                    )
                }
            }

            23 -> {
                val carInfoFragment = receiver as CarInfoFragment
                val context = carInfoFragment.requireContext()
                // The argument is ignored. finishAffinity then closes this activity and those
                // below it in the task, so only the update screen remains.
                carInfoFragment.startActivity(
                    android.content.Intent(context, AppUpdateActivity::class.java),
                )
                carInfoFragment.requireActivity().finishAffinity()
            }

            24 -> {
                val duration = argument as Long?
                val carInfoFragment = receiver as CarInfoFragment
                if (duration != null) {
                    val context = carInfoFragment.requireContext()
                    // From API 31 the vibrator is obtained through VibratorManager; older versions
                    // get the Vibrator service directly.
                    val vibrator = if (android.os.Build.VERSION.SDK_INT >= 31) {
                        (context.getSystemService("vibrator_manager") as android.os.VibratorManager)
                            .defaultVibrator
                    } else {
                        @Suppress("DEPRECATION")
                        context.getSystemService("vibrator") as android.os.Vibrator
                    }
                    // The duration is in milliseconds, so 200 vibrates for 200 ms.
                    vibrator.vibrate(duration)
                }
            }

            25 -> {
                val navigationModel = argument as DeviceNavigationModel?
                val carInfoFragment = receiver as CarInfoFragment
                // The model's contents are never read. Any non-null value selects the car tab in
                // the bottom navigation, as if it had been tapped, but only when the host is
                // MainActivity.
                if (navigationModel != null) {
                    val activity = carInfoFragment.activity
                    if (activity is MainActivity) {
                        activity.binding.bottomNav.selectedItemId = R.id.myCarFragment
                    }
                }
            }

            26 -> {
                val messageResId = argument as Int?
                val carInfoFragment = receiver as CarInfoFragment
                if (messageResId != null) {
                    // The incoming resource id is resolved to text and inserted into the
                    // restricted-access message.
                    val message = carInfoFragment.getString(
                        R.string.common_restricted_access_to_value,
                        carInfoFragment.getString(messageResId),
                    )
                    carInfoFragment.showSnackbarMessage(message)
                }
            }

            27 -> {
                val message = argument as String?
                val carInfoFragment = receiver as CarInfoFragment
                // A null message shows no snackbar.
                if (message != null) {
                    carInfoFragment.showSnackbarMessage(message)
                }
            }

            28 -> {
                val commandPair = argument as Pair<*, *>?
                val carInfoFragment = receiver as CarInfoFragment
                // The pair's first value is the recipient number and its second the message body,
                // both cast to String. ACTION_VIEW with an sms: URI opens a messaging app with the
                // body filled in; the message is not sent.
                if (commandPair != null) {
                    val context = carInfoFragment.requireContext()
                    val intent = android.content.Intent(
                        android.content.Intent.ACTION_VIEW,
                        android.net.Uri.fromParts("sms", commandPair.first as String, null),
                    )
                    intent.putExtra("sms_body", commandPair.second as String)
                    context.startActivity(intent)
                }
            }

            else -> {
                // The argument must be a non-null Boolean, and it drives the pull-to-refresh
                // spinner.
                val isRefreshing = argument as Boolean
                val carInfoFragment = receiver as CarInfoFragment
                carInfoFragment.binding.refreshLayout.isRefreshing = isRefreshing
            }
        }
        return Unit
    }

}

/*
 * Runs one of several single-argument callbacks, chosen by caseIndex. invoke casts the argument
 * and the bound receiver to the types that case expects, then calls into that fragment or view
 * model. FunctionReferenceImpl keeps the receiver and the reference details, and caseIndex only
 * picks the branch. The cases cover settings navigation, masking an email for the device-code
 * screen, forwarding events and tabs, resetting the mileage editor, and the car screen's dialog,
 * commands, navigation and pager position. An index with no case does nothing and returns Unit.
 */
package devicesettings

// Left out of the build: cases 0, 4, 5, 9, 10, 14-18, 21 and 22 of devicesettings.CallbackDispatcher,
// moved verbatim. They belong to another version's classes (DeviceCoreSettingsWarningFragment.args,
// DeviceCodeViewModel.handleEvent/userData, DeviceInfoViewModel.selectTab, ChangeMileageViewModel
// onEvent/currentValue/screenState, CarInfoViewModel.executeCommand, CarInfoFragment selectDialog/
// viewPager/bindDashboardState, CarInfoCallback, CommandActions, BackPressedUtils.createDirections);
// nothing of the app constructs a CallbackDispatcher with these cases.

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import carinfo.CarInfoCallback
import app.car.info.CarInfoToAllCommandsDirections
import app.car.info.CarInfoViewModel
import app.device.command.DeviceMainCommand
import commands.CommandActions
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
import state.IdleState
import app.coroutines.steps.EmptyModel
import app.subscription.ui.ExpiredSubscriptionViewModel
import app.model.UserDataModel
import app.model.UserSettingsModel
import bindings.ExpiredSubscriptionBinding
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

/**
 * The first six arguments go to FunctionReferenceImpl unchanged. The receiver must have the type
 * the chosen case casts it to, or invoke throws ClassCastException.
 */
class CallbackDispatcherLibraryCopies(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val caseIndex: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * Casts written with a trailing ? accept null and skip the work. Plain casts throw on a null
     * or mistyped argument.
     */
    override fun invoke(argument: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val navigationModel = argument as DeviceCoreSettingsNavigationModel?
                val warningFragment = receiver as DeviceCoreSettingsWarningFragment
                // Only the presence of a navigation model matters here, because the directions are
                // built from the fragment's own args.model and not from the argument.
                if (navigationModel != null) {
                    NavUtils.navigateSafe(
                        warningFragment.findNavController(),
                        DeviceCoreSettingsWarningDirections(warningFragment.args.model),
                    )
                }
            }

            // The event is forwarded unchanged, and a null argument fails the cast.
            4 -> (receiver as DeviceCodeViewModel).handleEvent(argument as DeviceEvent)

            5 -> {
                val settings = argument as UserSettingsModel
                val codeViewModel = receiver as DeviceCodeViewModel
                val userData = settings.userData
                val phone = PhoneNumberUtils.format(userData.phone)
                // The double-bang throws NullPointerException when the user has no email. The
                // phone is formatted first, whatever happens with the email.
                var email = userData.email!!
                val builder = StringBuilder()
                val atIndex = email.indexOf("@")
                // Keep the first three characters before '@' and hide the rest of the local part
                if (atIndex > 3) {
                    builder.append(email.take(3))
                    for (i in 0 until atIndex - 3) {
                        builder.append('\u2022')
                    }
                    email = builder.append(email.drop(atIndex)).toString()
                }
                // The formatted phone and the possibly masked email are passed to the view model's
                // userData together.
                codeViewModel.userData.k(UserDataModel(phone, email))
            }

            // Cases 9 and 10 do the same thing: each hands the tab to selectTab.
            9 -> (receiver as DeviceInfoViewModel).selectTab(argument as DeviceTabModel)
            10 -> (receiver as DeviceInfoViewModel).selectTab(argument as DeviceTabModel)

            14 -> (receiver as ChangeMileageViewModel).onEvent(argument as DeviceEvent)

            15 -> {
                // The argument only has to be an EmptyModel, and its content is not used.
                argument as EmptyModel
                val mileageViewModel = receiver as ChangeMileageViewModel
                // Restores the last saved value before the screen goes idle, then passes true to
                // clearedEvent and null to errorEvent.
                mileageViewModel.currentValue = mileageViewModel.savedValue
                mileageViewModel.screenState.value = IdleState
                mileageViewModel.clearedEvent.k(true)
                mileageViewModel.errorEvent.k(null)
            }

            16 -> (receiver as CarInfoViewModel).executeCommand(argument as DeviceMainCommand)

            17 -> {
                val showAll = argument as Boolean?
                val carInfoFragment = receiver as CarInfoFragment
                if (showAll != null) {
                    // The earlier dialog is dismissed before a new one replaces it in
                    // selectDialog, so at most one stays open. A null showAll leaves the current
                    // dialog alone.
                    carInfoFragment.selectDialog?.dismiss()
                    val items = listOf(
                        carInfoFragment.getString(2132017615),
                        carInfoFragment.getString(2132017631),
                        carInfoFragment.getString(2132017370),
                    )
                    val title = carInfoFragment.getString(2132017616)
                    val dialogModel = CenterSelectDialogModel(items, title, null, 0, 56)
                    val dialog = BottomSelectDialog()
                    dialog.model = dialogModel
                    // The callback gets showAll and the dialog itself, so a choice can be handled
                    // with that flag and the dialog it came from.
                    dialog.callback = CarInfoCallback(carInfoFragment, showAll, dialog, 0)
                    carInfoFragment.selectDialog = dialog
                    dialog.show(carInfoFragment.r(), "ModalBottomSheet")
                }
            }

            18 -> {
                val commandPair = argument as Pair<*, *>?
                val carInfoFragment = receiver as CarInfoFragment
                if (commandPair != null) {
                    // Both halves of the pair are cast to Boolean? and resolved against the
                    // fragment's carDeviceViewModel.
                    CommandActions.resolve(
                        commandPair.first as Boolean?,
                        commandPair.second as Boolean?,
                        carInfoFragment.carDeviceViewModel,
                        carInfoFragment,
                    )
                }
            }

            21 -> {
                val deviceInfo = argument as DeviceDataModel?
                val carInfoFragment = receiver as CarInfoFragment
                if (deviceInfo != null) {
                    // Runs only when device data arrived, and hands the data to the directions
                    // that navigateSafe follows.
                    NavUtils.navigateSafe(
                        carInfoFragment.findNavController(),
                        BackPressedUtils.createDirections(
                            10,
                            null,
                            null,
                            deviceInfo,
                            14,
                        )
                    )
                }
            }

            22 -> {
                // A plain Int cast, so a null position throws.
                val targetPosition = argument as Int
                val carInfoFragment = receiver as CarInfoFragment
                val viewPager = carInfoFragment.binding.viewPager
                viewPager.refreshDrawableState()
                // For example, with currentItem 2 and a target of 2 only the drawable state
                // refreshes. A target of 0 jumps there without animation and then rebinds the
                // dashboard.
                if (viewPager.currentItem != targetPosition) {
                    if (viewPager.isFakeDragging) {
                        // Refuses to move the pager while a fake drag is in progress, which is the
                        // same condition and message ViewPager2 uses.
                        throw IllegalStateException("Cannot change current item when ViewPager2 is fake dragging")
                    }
                    viewPager.setCurrentItem(targetPosition, false)
                    val currentDevices = carInfoFragment.carDeviceViewModel.deviceListState.value
                    // An empty or missing device list skips the dashboard rebind, and the pager
                    // stays on the new page.
                    if (!currentDevices.isNullOrEmpty()) {
                        carInfoFragment.bindDashboardState(currentDevices)
                    }
                }
            }

        }
        // Every case, and any index without one, returns Unit.
        return Unit
    }
}

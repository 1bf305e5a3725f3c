/*
 * Routes view clicks for many unrelated screens through one View.OnClickListener. The kind given
 * to the constructor picks a branch of onClick, and that branch casts target to the type it
 * expects before running the screen's action. If kind and target do not match, the click fails
 * with a ClassCastException, so callers must pair them correctly. Most branches pass the work to a
 * view model: they update its state flow, launch a coroutine in its viewModelScope, or hand a
 * value to one of its event properties through k. A few branches start activities or act on views
 * directly, and any kind above 28 falls to the CardViewHolder branch.
 */
package app.clicks

import I2.d_2
import I2.j_2
import I2.w_2
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import app.car.info.AnalyticsItem
import app.car.info.CompactDeviceTabViewHolder
import app.car.info.DeviceSettingsItem
import app.common.DeviceFilter
import app.device.event.DeviceEvent
import app.device.users.SettingsViewHolder
import app.devices.ItemViewHolder as DeviceListActionItem
import app.devices.DeviceListLoadCoroutine
import app.devices.DeviceListUiState
import app.devicesettings.SwipeRenderer
import app.geozone.push.GeoPushType
import app.geozone.push.GeozoneDeviceSubmitLambda
import app.map.ItemViewHolder as BaseItemViewHolder
import app.mileage.ui.ChangeMileageToActionDirections
import app.fenvidex.SharedDevicesRefreshCoroutine
import app.fenvidex.SlotItemSelector
import app.registration.PasswordLoadingState
import app.auth.registration.RegistrationRequest
import app.auth.registration.PasswordRecoveryRequest
import app.sharedevice2.AddSharingUserRunner
import app.sharedevice2.EditSharingUserRunner
import app.sharing2.SharingState
import app.sharedevice2.ShareDeviceSettingsUiState
import app.subscription.change.CardViewHolder
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.branoto.auto.R
import ua.branoto.auto.domain.model.BranotoLongModel
import ua.branoto.auto.presentation.features.auth.registration.email.CreateEmailFragment
import ua.branoto.auto.presentation.features.auth.registration.password.CreatePasswordFragment
import ua.branoto.auto.presentation.features.auth.update.AppUpdateActivity
import ua.branoto.auto.presentation.features.main.MainActivity
import ua.branoto.auto.presentation.features.main.car.AllIndicatorsFragment
import ua.branoto.auto.presentation.features.main.map.geozone.settings.push.GeozonePushNotificationsFragment
import ua.branoto.auto.presentation.features.model.SharingDeviceSettingsModel
import ua.branoto.auto.presentation.features.model.device.ShareDeviceDataModel
import ua.branoto.auto.presentation.features.settings.AccountSettingsActivity
import ua.branoto.auto.presentation.features.settings.device_list.DeviceListFragment
import ua.branoto.auto.presentation.features.settings.device_push_notifications.DevicePushNotificationsSetupFragment
import ua.branoto.auto.presentation.features.settings.device_settings.warning.DeviceCoreSettingsWarningFragment
import ua.branoto.auto.presentation.features.settings.edit_mileage.ChangeMileageActionFragment
import ua.branoto.auto.presentation.features.settings.edit_mileage.ChangeMileageFragment
import ua.branoto.auto.presentation.features.settings.select_pay_devices.SelectPaymentDevicesFragment
import ua.branoto.auto.presentation.features.settings.share_device.SharingMode
import ua.branoto.auto.presentation.features.settings.share_device.change_name.SharingChangeNameFragment
import ua.branoto.auto.presentation.features.settings.share_device.request.ShareRequestFragment
import ua.branoto.auto.presentation.features.settings.share_device.settings.ShareDeviceSettingsFragment
import ua.branoto.auto.presentation.features.ui.text.DeviceCodeEditText
import w3.NavUtils

/**
 * Shared click listener: [kind] selects which action runs on [target].
 */
class ClickActionListener(
    val kind: Int,
    val target: Any,
) : View.OnClickListener {

    /**
     * The view argument is never read. The result depends only on kind and target, so one instance
     * always performs the same action.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val viewModel = (target as CreateEmailFragment).getViewModel()
                // CreateEmailNextTask runs as the coroutine body in the view model's own
                // viewModelScope, so it is cancelled when that view model is cleared.
                viewModel.viewModelScope.launch(block = CreateEmailNextTask(viewModel, null))
            }

            1 -> (target as DeviceListActionItem).onClick()

            2 -> {
                val viewModel = (target as DeviceListFragment).getViewModel()
                // notchTap.isAllowed(true) guards the whole branch. When it returns false, the
                // click does nothing at all, not even the loading-state change.
                if (viewModel.notchTap.isAllowed(true)) {
                    // The cast assumes the list is already in the Data state. In any other state
                    // it throws ClassCastException before any loading is shown.
                    viewModel.uiState.update {
                        (it as DeviceListUiState.Data)
                            .withPayLoading(true)
                    }
                    // first throws NoSuchElementException when no device satisfies isExpiringSoon.
                    // When several do, only the earliest one in the list is used.
                    val slot = viewModel.devicesStore.state.value.devices.first {
                        it.isExpiringSoon()
                    }
                    // The coroutine is launched after withPayLoading(true) has been applied, so
                    // the loading state is already in uiState when DeviceListLoadCoroutine starts.
                    viewModel.viewModelScope.launch(block = DeviceListLoadCoroutine(viewModel, slot, null))
                }
            }

            3 -> (target as DevicePushNotificationsSetupFragment).getViewModel().onSaveClick()

            4 -> {
                // target can be any Context here. The intent carries navigation 5, a url extra and
                // the localized accessibility title, and AccountSettingsActivity reads them.
                val ctx = target as Context
                val title = ctx.getString(R.string.accessibility_statement_title)
                ctx.startActivity(
                    Intent(ctx, AccountSettingsActivity::class.java)
                        .putExtra("navigation", 5)
                        .putExtra(
                            "url",
                            "https://carhub.example/ufaq/viewing-not-available/?webview=true",
                        )
                        .putExtra("title", title),
                )
            }

            5 -> {
                val fragment = target as CreatePasswordFragment
                val vm = fragment.getViewModel()
                // mode 0 means registration and mode 1 means password reset. Any other value
                // matches neither branch, and the click does nothing.
                when (vm.mode) {
                    0 -> {
                        val model = vm.registrationModel
                        // When canRegister returns false, no request starts and handleFailure
                        // receives a new DeviceEvent instead.
                        if (model.canRegister()) {
                            // PasswordLoadingState is set before the launch, so the screen shows
                            // loading before RegistrationRequest is built and invoked inside the
                            // coroutine.
                            vm.uiState.value = PasswordLoadingState
                            vm.viewModelScope.launch { RegistrationRequest(vm)() }
                        } else {
                            vm.handleFailure(DeviceEvent())
                        }
                    }

                    1 -> {
                        val model = vm.registrationModel
                        // This follows the same steps as mode 0, but canReset guards it and
                        // PasswordRecoveryRequest runs.
                        if (model.canReset()) {
                            vm.uiState.value = PasswordLoadingState
                            vm.viewModelScope.launch { PasswordRecoveryRequest(vm)() }
                        } else {
                            vm.handleFailure(DeviceEvent())
                        }
                    }
                }
            }

            6 -> {
                val fragment = target as DeviceCoreSettingsWarningFragment
                // viewModel23.value and navArgs.getValue() are cast to the core-settings view
                // model and the warning screen's args. Either cast throws if the fragment holds
                // other types.
                val vm = fragment.viewModel23.value as app.settings.device.DeviceCoreSettingsViewModel
                val model = (fragment.navArgs.getValue() as devicesettings.DeviceCoreSettingsWarningFragmentArgs).navigationModel
                val sharedPrefs = ui.compat.PreferencesStorage(fragment.requireContext()).sharedPreferences
                // The core_settings_warning flag is written before the model is handed on.
                // androidx edit applies it asynchronously by default, so the write does not block
                // the click.
                sharedPrefs.edit {
                    putBoolean("core_settings_warning", true)
                }
                // The navigation model taken from the fragment's arguments goes to
                // coreSettingsEvent through k.
                vm.coreSettingsEvent.k(model)
            }

            7 -> {
                val activity = target as AppUpdateActivity
                // An ACTION_VIEW intent with a store-listing Uri opens whichever app handles that
                // link, and then the update screen is closed.
                val intent = Intent("android.intent.action.VIEW")
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=APP_ID")
                // If no installed app can handle the intent, startActivity throws
                // ActivityNotFoundException and finish is not reached.
                activity.startActivity(intent)
                activity.finish()
                activity.finish()
            }

            8 -> {
                val delegate = target as d_2
                val editText = delegate.i
                // Nothing happens when i is null. Otherwise the text is cleared, if present, and
                // then q is called.
                if (editText != null) {
                    editText.text?.clear()
                    delegate.q()
                }
            }

            9 -> (target as j_2).u()

            10 -> {
                val delegate = target as w_2
                val editText = delegate.f
                if (editText != null) {
                    // The cursor position is read before the toggle and restored after it, so
                    // changing the transformation method leaves the cursor where the user had it.
                    val selectionEnd = editText.selectionEnd
                    // A PasswordTransformationMethod is removed to show the text. Any other
                    // method, including none, is replaced by the shared
                    // PasswordTransformationMethod instance to mask it.
                    if (delegate.f != null && delegate.f.transformationMethod is PasswordTransformationMethod) {
                        delegate.f.transformationMethod = null
                    } else {
                        delegate.f.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // TextView reports -1 when there is no selection, so the restore is skipped in
                    // that case.
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd)
                    }
                    delegate.q()
                }
            }

            11 -> {
                val field = target as DeviceCodeEditText
                // The cursor goes to the end of the text, for example position 6 for a
                // six-character code, or 0 when the text is null. Only then is focus requested and
                // the keyboard asked for.
                field.setSelection(field.text?.length ?: 0)
                field.requestFocus()
                val imm = field.context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Flags of 0 request the keyboard without SHOW_IMPLICIT or SHOW_FORCED.
                imm.showSoftInput(field, 0)
            }

            12 -> {
                // This is the same store-opening flow as kind 7, but it accepts any Activity.
                val activity = target as Activity
                val intent = Intent("android.intent.action.VIEW")
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=APP_ID")
                activity.startActivity(intent)
                activity.finish()
            }

            13 -> (target as SwipeRenderer).appUpdateManager.completeUpdate()

            14 -> {
                val activity = target as MainActivity
                // The drawer is opened on the view first. isDrawerOpened is then given true
                // through k, so the view model's flag follows the view.
                activity.drawerLayout.open()
                activity.viewModel.isDrawerOpened.k(true)
            }

            15 -> (target as ChangeMileageActionFragment).getMileageViewModel().onConfirmClick()

            16 -> {
                val fragment = target as ChangeMileageFragment
                // The controller from T1.c.g and the model from the fragment's args are combined
                // into ChangeMileageToActionDirections, which NavUtils.navigate then follows.
                val navController = T1.c.g(fragment)
                val model = (fragment.args.getValue() as app.mileage.ui.ChangeMileageFragmentArgs).model
                NavUtils.navigate(navController, ChangeMileageToActionDirections(model))
            }

            17 -> (target as AllIndicatorsFragment).g0()

            18 -> {
                val holder = target as CompactDeviceTabViewHolder
                // The holder passes its own carModel to its onClick callback, so the callback
                // receives the car of the tab that was tapped.
                holder.onClick.invoke(holder.carModel)
            }

            19 -> (target as AnalyticsItem).onClick()

            20 -> (target as DeviceSettingsItem).onClick()

            21 -> (target as BaseItemViewHolder).onClick()

            22 -> {
                val vm = (target as SelectPaymentDevicesFragment).getViewModel2()
                // The state copy is applied before the device list is built, so the screen's state
                // changes even if building or launching fails.
                vm.stateFlow.update { app.fenvidex.PaymentDevicesUi.copy(it as app.fenvidex.PaymentDevicesUi, null, false, true, false, 0, 27) }
                // asSequence is lazy. SlotItemSelector.predicate, SlotItemSelector.transform and
                // any DeviceFilter run only when SharedDevicesRefreshCoroutine iterates devices,
                // not here.
                var devices = vm.devicesStore.state.value.devices.asSequence()
                    .filter(SlotItemSelector.predicate)
                    .map(SlotItemSelector.transform)
                // When allDevicesSelected is true, every slot that passes
                // SlotItemSelector.predicate is kept. Otherwise DeviceFilter(15, vm) narrows the
                // sequence further.
                if (!(vm.uiState.value as app.fenvidex.PaymentDevicesUi).allDevicesSelected) {
                    devices = devices.filter(DeviceFilter(15, vm))
                }
                vm.viewModelScope.launch(block = SharedDevicesRefreshCoroutine(vm, devices, null))
            }

            23 -> (target as SettingsViewHolder).onClick()

            24 -> {
                val vm = (target as GeozonePushNotificationsFragment).pushViewModel
                // With a geoZone, the current settings are merged into it and submitted. Without
                // one, settingsResult receives the current settings, goBackEvents receives null,
                // and nothing is submitted.
                if (vm.geoZone != null) {
                    vm.uiStateFlow.update {
                        app.geozone.push.GeozonePushUiState.copy(it as app.geozone.push.GeozonePushUiState, true)
                    }
                    // The sound flag is forced on while the alarm is enabled.
                    if (vm.currentSettings.type == GeoPushType.IN) {
                        // For example, type IN with isPushAlarm true and isPushSound false stores
                        // isInPushSound true. Only the IN fields change; the OUT fields keep their
                        // values.
                        vm.geoZone = vm.geoZone!!.copy(
                            geozone = vm.geoZone!!.geozone.copy(
                                settings = vm.geoZone!!.geozone.settings.copy(
                                    isInPushEnabled = vm.currentSettings.isPushEnabled,
                                    isInPushAlarm = vm.currentSettings.isPushAlarm,
                                    isInPushSound = vm.currentSettings.isPushAlarm || vm.currentSettings.isPushSound,
                                ),
                            ),
                        )
                    } else {
                        // Any type other than GeoPushType.IN updates the out-direction fields
                        // here.
                        vm.geoZone = vm.geoZone!!.copy(
                            geozone = vm.geoZone!!.geozone.copy(
                                settings = vm.geoZone!!.geozone.settings.copy(
                                    isOutPushSound = vm.currentSettings.isPushAlarm || vm.currentSettings.isPushSound,
                                    isOutPushEnabled = vm.currentSettings.isPushEnabled,
                                    isOutPushAlarm = vm.currentSettings.isPushAlarm,
                                ),
                            ),
                        )
                    }
                    // GeozoneDeviceSubmitLambda is launched only after vm.geoZone holds the merged
                    // copy.
                    vm.viewModelScope.launch(block = GeozoneDeviceSubmitLambda(vm, null))
                } else {
                    vm.settingsResult.k(vm.currentSettings)
                    vm.goBackEvents.k(null)
                }
            }

            25 -> {
                val vm = (target as SharingChangeNameFragment).getViewModel()
                val name = vm.newDeviceName
                // A null, empty or whitespace-only name is ignored. A name such as "Car 1" is
                // passed on as typed, with no trimming.
                if (!name.isNullOrBlank()) vm.navigationEvents.k(vm.newDeviceName!!)
            }

            26 -> {
                val vm = (target as ShareRequestFragment).getViewModel()
                val request = vm.model
                // The role is fixed at -1, and sharedToDate is converted with
                // BranotoLongModel.toSeconds before it is sent.
                val shareData = ShareDeviceDataModel(
                    deviceId = request.deviceId,
                    role = -1,
                    userName = request.userName,
                    userPhone = request.userPhone,
                    sharedToDate = BranotoLongModel.toSeconds(request.sharedToDate, true),
                    deviceName = request.deviceName,
                )
                // retryCount picks the event. 0 sends only the share data to shareTimeEvent. 1
                // also copies the request's eight permission flags into SharingDeviceSettingsModel
                // and sends both as a SharingState. Any other value throws
                // IllegalArgumentException.
                when (vm.retryCount) {
                    0 -> vm.shareTimeEvent.k(shareData)
                    1 -> {
                        val settings = SharingDeviceSettingsModel(
                            isDeviceInfo = request.isDeviceInfo,
                            isDeviceLocation = request.isDeviceLocation,
                            isDeviceTracking = request.isDeviceTracking,
                            isDeviceGeozones = request.isDeviceGeozones,
                            isDeviceEvents = request.isDeviceEvents,
                            isDeviceControl = request.isDeviceControl,
                            isDeviceSettings = request.isDeviceSettings,
                            isDeviceSettingsAvailable = request.isDeviceSettingsAvailable,
                        )
                        vm.sharePermissionsEvent.k(SharingState(shareData, settings))
                    }

                    else -> throw IllegalArgumentException("illegal request mode")
                }
            }

            27 -> {
                val fragment = target as ShareDeviceSettingsFragment
                val vm = fragment.getViewModel()
                // This state copy runs before the mode is checked, so it happens in every mode,
                // including modes that the when below ignores.
                vm.uiState.update {
                    ShareDeviceSettingsUiState.copy(it as ShareDeviceSettingsUiState, null, null, false, false, false, false, false, false, false, false, false, true, 2047)
                }
                // Modes other than REQUEST, RESPONSE, EDIT and NORMAL do nothing beyond the state
                // update above.
                when (vm.mode) {
                    SharingMode.REQUEST,
                    SharingMode.RESPONSE,
                    -> {
                        val args = Bundle()
                        // The Bundle flags are read from uiStateFlow, not from the uiState that
                        // was updated just before.
                        args.putBoolean("isInfo", (vm.uiStateFlow.value as ShareDeviceSettingsUiState).isInfo)
                        args.putBoolean("isControl", (vm.uiStateFlow.value as ShareDeviceSettingsUiState).isControl)
                        args.putBoolean("isLocation", (vm.uiStateFlow.value as ShareDeviceSettingsUiState).isLocation)
                        // isGeozones is true only when both isLocation and isGeozoneVisible are
                        // true, so geozone access is never passed on without location access.
                        args.putBoolean(
                            "isGeozones",
                            (vm.uiStateFlow.value as ShareDeviceSettingsUiState).isLocation &&
                                (vm.uiStateFlow.value as ShareDeviceSettingsUiState).isGeozoneVisible,
                        )
                        args.putBoolean("isTracks", (vm.uiStateFlow.value as ShareDeviceSettingsUiState).isTracks)
                        args.putBoolean("isEvents", (vm.uiStateFlow.value as ShareDeviceSettingsUiState).isEvents)
                        args.putBoolean("isSettings", (vm.uiStateFlow.value as ShareDeviceSettingsUiState).isSettings)
                        // The request and response modes pass the chosen permissions on as a
                        // Bundle (resultEvent, which the screen returns) instead of saving them.
                        vm.resultEvent.k(args)
                    }

                    SharingMode.EDIT -> {
                        // EDIT updates an existing sharing user through EditSharingUserRunner in
                        // viewModelScope.
                        vm.viewModelScope.launch(block = EditSharingUserRunner(vm, null))
                    }

                    SharingMode.NORMAL -> {
                        // NORMAL adds a new sharing user through AddSharingUserRunner in
                        // viewModelScope.
                        vm.viewModelScope.launch(block = AddSharingUserRunner(vm, null))
                    }

                    else -> {}
                }
            }

            // cancel, unlike dismiss, also calls the dialog's cancel listener before closing it.
            28 -> (target as Dialog).cancel()

            else -> (target as CardViewHolder).onClick()
        }
    }
}
